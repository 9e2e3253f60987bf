package dev.calsator.photok.model.io

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaDataSource
import android.media.MediaMetadataRetriever
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import dagger.Lazy
import dev.calsator.photok.io.VaultCacheStorage
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Makes a photo's thumbnail and keeps it, encrypted, in [VaultCacheStorage] under the photo's uuid.
 * The [encryptedImageLoader] is lazy: it is built with a fetcher that needs this generator.
 */
class ThumbnailGenerator(
    private val context: Context,
    private val encryptedImageLoader: Lazy<ImageLoader>,
    private val imageLoader: ImageLoader,
    private val vaultCacheStorage: VaultCacheStorage,
) {
    /**
     * Decodes the decrypted [original] scaled down to [THUMBNAIL_SIZE] (a video: a frame of it) and
     * returns the stored JPEG.
     */
    suspend fun createThumbnail(uuid: String, original: InputStream): ByteArray {
        val bytes = original.use { it.readBytes() }
        val request = ImageRequest.Builder(context)
            .data(bytes)
            .size(THUMBNAIL_SIZE)
            // Compress needs a bitmap in memory, not in graphics memory.
            .allowHardware(false)
            .build()
        val result = imageLoader.execute(request)
        val bitmap = (result.drawable as? BitmapDrawable)?.bitmap
            ?: videoFrame(bytes)
            ?: throw IOException("Cannot decode $uuid", (result as? ErrorResult)?.throwable)
        val thumbnail = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }.toByteArray()
        vaultCacheStorage.openOutput(uuid).use { it.write(thumbnail) }
        return thumbnail
    }

    /** A frame of a video, read from its decrypted bytes in memory: no plain copy is written. */
    private fun videoFrame(bytes: ByteArray): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(object : MediaDataSource() {
                override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
                    if (position >= bytes.size) return -1
                    val count = minOf(size.toLong(), bytes.size - position).toInt()
                    System.arraycopy(bytes, position.toInt(), buffer, offset, count)
                    return count
                }

                override fun getSize() = bytes.size.toLong()

                override fun close() = Unit
            })
            retriever.frameAtTime
        } catch (e: RuntimeException) {
            null
        } finally {
            retriever.release()
        }
    }

    private companion object {
        const val THUMBNAIL_SIZE = 512
        const val JPEG_QUALITY = 80
    }
}
