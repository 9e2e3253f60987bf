package dev.calsator.photok.model.io

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import dev.calsator.photok.io.VaultFileStorage
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.model.database.entity.PhotoType
import dev.calsator.photok.transcoding.data.ImageStorageImpl
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * Makes the thumbnails of newly added files (imports, restored backups).
 */
class CreateThumbnailsUseCase(
    private val context: Context,
    private val imageStorage: ImageStorageImpl,
    private val vaultFileStorage: VaultFileStorage,
    private val thumbnailGenerator: ThumbnailGenerator,
) {
    /**
     * An image's thumbnail comes from its vault file; a video's from a frame of its [source],
     * since only the device's media decoders read videos.
     */
    suspend operator fun invoke(photo: Photo, source: Uri) {
        val original = when (photo.type) {
            PhotoType.JPEG -> vaultFileStorage.openInput(photo.uuid)
            PhotoType.MP4 -> videoFrame(source).inputStream()
        }
        thumbnailGenerator.createThumbnail(photo.uuid, original)
    }

    private fun videoFrame(source: Uri): ByteArray {
        val retriever = MediaMetadataRetriever()
        val frame = try {
            retriever.setDataSource(context, source)
            retriever.frameAtTime
        } finally {
            retriever.release()
        } ?: throw IOException("No frame in $source")
        return ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }.toByteArray()
    }

    private companion object {
        const val JPEG_QUALITY = 90
    }
}
