/*
 * Supplies a cache on demand, chosen by classId. Id 0 builds a new memory cache from the context.
 * Any other id returns the disk cache held in SingletonDiskCache, creating it under the app cache
 * directory on first use.
 */
package coil

import android.content.Context
import android.os.StatFs
import coil.disk.RealDiskCache
import coil.memory.MemoryCache
import coil.util.SingletonDiskCache
import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import okio.Path.Companion.toOkioPath

class ImageLoaderBuilderLambda0(
    val context: Context,
    val classId: Int
) : () -> Any? {

    override fun invoke(): Any {
        return when (classId) {
            // The captured value carries the context.
            0 -> MemoryCache.Builder(context).build()
            else -> {
                // Locking on SingletonDiskCache gives every caller the same instance; without it,
                // two threads could each create a RealDiskCache over one directory.
                synchronized(SingletonDiskCache) {
                    var instance = SingletonDiskCache.instance
                    if (instance == null) {
                        val cacheDir = context.cacheDir
                            ?: throw IllegalStateException("cacheDir == null")
                        cacheDir.mkdirs()
                        val path = cacheDir.resolve("image_cache").toOkioPath()
                        // A 10 MB fallback, kept if creating the directory or querying StatFs
                        // throws.
                        var maxSize = 10485760L
                        try {
                            val directory = path.toFile()
                            directory.mkdir()
                            // StatFs describes the volume that holds the directory. For example, a
                            // 64 GiB volume gives 2% ≈ 1.37 GB, which the clamp cuts to 262144000
                            // bytes.
                            val stats = StatFs(directory.absolutePath)
                            // 2% of the volume, clamped to 10 MB..250 MB.
                            maxSize = (0.02 * stats.blockCountLong * stats.blockSizeLong).toLong()
                                .coerceIn(10485760L, 262144000L)
                        } catch (e: Exception) {
                        }
                        instance = RealDiskCache(maxSize, Dispatchers.IO, FileSystem.SYSTEM, path)
                        SingletonDiskCache.instance = instance
                    }
                    instance
                }
            }
        }
    }
}
