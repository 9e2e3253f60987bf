package dev.calsator.photok.backup.domain

import android.net.Uri
import dev.calsator.photok.backup.data.BackupMetaData
import dev.calsator.photok.backup.ui.restore.DuplicateHandling
import dev.calsator.photok.encryption.domain.crypto.LegacyGcmCryptoEngine
import dev.calsator.photok.encryption.domain.models.Session
import dev.calsator.photok.io.IO
import dev.calsator.photok.io.VaultFileStorage
import dev.calsator.photok.model.io.CreateThumbnailsUseCase
import dev.calsator.photok.model.repositories.PhotoRepository
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Restores V1 backups, encrypted with the legacy key; they hold no thumbnails.
 */
class RestoreBackupV1(
    private val cryptoEngine: LegacyGcmCryptoEngine,
    private val photoRepository: PhotoRepository,
    private val createThumbnailsUseCase: CreateThumbnailsUseCase,
    private val io: IO,
    private val vaultFileStorage: VaultFileStorage,
) {
    /**
     * Like RestoreBackupRunner, but V1 has no albums, and each photo's thumbnail is made as it
     * comes in (V1 backups hold photos, whose thumbnails come from the vault file, not [uri]).
     */
    suspend fun restore(
        uri: Uri,
        metaData: BackupMetaData.V1,
        session: Session,
        duplicateHandling: DuplicateHandling,
        onLog: (RestoreLogEntry) -> Unit,
    ) = withContext(Dispatchers.IO) {
        val input = io.openFileInput(uri) ?: throw IOException("Cannot open $uri")
        val existing = photoRepository.getAllUuids().toSet()
        val internalFileName = { name: String -> name.removeSuffix(BackupMetaData.LEGACY_FILE_SUFFIX) }
        restoreFiles(input, metaData, existing, duplicateHandling, internalFileName, onLog) { file, photo ->
            vaultFileStorage.openOutput(photo.uuid).use { output ->
                cryptoEngine.createDecryptStream(file, session).use { it.copyTo(output) }
            }
            photoRepository.insert(photo)
            // A thumbnail that cannot be made now is made by the indexing after the restore.
            runCatching { createThumbnailsUseCase(photo, uri) }
        }
    }
}
