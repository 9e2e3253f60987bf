package dev.calsator.photok.model.io

import android.content.Context
import dev.calsator.photok.io.VaultFileStorage
import dev.calsator.photok.transcoding.data.ImageStorageImpl

/**
 * Makes the thumbnails of newly added files (imports, restored backups).
 */
class CreateThumbnailsUseCase(
    private val context: Context,
    private val imageStorage: ImageStorageImpl,
    private val vaultFileStorage: VaultFileStorage,
    private val thumbnailGenerator: ThumbnailGenerator,
)
