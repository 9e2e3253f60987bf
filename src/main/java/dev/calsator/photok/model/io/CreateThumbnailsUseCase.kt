package dev.calsator.photok.model.io

import android.content.Context
import dev.calsator.photok.io.VaultFileStorage
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.transcoding.data.ImageStorageImpl

/**
 * Makes the thumbnails of newly added files (imports, restored backups).
 */
class CreateThumbnailsUseCase(
    private val context: Context,
    private val imageStorage: ImageStorageImpl,
    private val vaultFileStorage: VaultFileStorage,
    private val thumbnailGenerator: ThumbnailGenerator,
) {
    /** Makes the thumbnail of [photo] from its file in the vault. */
    suspend operator fun invoke(photo: Photo) {
        thumbnailGenerator.createThumbnail(photo.uuid, vaultFileStorage.openInput(photo.uuid))
    }
}
