package dev.calsator.photok.model.io

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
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
     * Decodes the decrypted [original] scaled down to [THUMBNAIL_SIZE] and returns the stored JPEG.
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
            ?: throw IOException("Cannot decode $uuid", (result as? ErrorResult)?.throwable)
        val thumbnail = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }.toByteArray()
        vaultCacheStorage.openOutput(uuid).use { it.write(thumbnail) }
        return thumbnail
    }

    private companion object {
        const val THUMBNAIL_SIZE = 512
        const val JPEG_QUALITY = 80
    }
}
