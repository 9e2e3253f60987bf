package dev.calsator.photok.backup.domain

import android.net.Uri
import androidx.room.withTransaction
import dev.calsator.photok.backup.data.BackupMetaData
import dev.calsator.photok.backup.ui.restore.DuplicateHandling
import dev.calsator.photok.encryption.domain.models.Session
import dev.calsator.photok.gallery.albums.domain.AlbumRepository
import dev.calsator.photok.io.IO
import dev.calsator.photok.io.VaultFileStorage
import dev.calsator.photok.model.database.PhotokDatabase
import dev.calsator.photok.model.repositories.PhotoRepository
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Restores a backup's files and rows into the vault with the strategy of its version.
 */
class RestoreBackupRunner(
    private val io: IO,
    private val vaultFileStorage: VaultFileStorage,
    private val photoRepository: PhotoRepository,
    private val albumRepository: AlbumRepository,
    private val database: PhotokDatabase,
) {
    /**
     * Each file is decrypted with the backup's [session] and stored encrypted with the open vault's
     * key. Then the backup's albums, with the links of its photos that are in the vault.
     */
    suspend fun <T : BackupMetaData> restore(
        uri: Uri,
        metaData: T,
        strategy: RestoreBackupStrategy<T>,
        session: Session,
        duplicateHandling: DuplicateHandling,
        onLog: (RestoreLogEntry) -> Unit,
    ) = withContext(Dispatchers.IO) {
        val input = io.openFileInput(uri) ?: throw IOException("Cannot open $uri")
        val existing = photoRepository.getAllUuids().toSet()
        val inVault = restoreFiles(input, metaData, existing, duplicateHandling, strategy::internalFileName, onLog) { file, photo ->
            vaultFileStorage.openOutput(photo.uuid).use { output -> strategy.decrypt(file, session).use { it.copyTo(output) } }
            database.getPhotoDao().insert(photo)
        }
        database.withTransaction {
            val albumDao = database.getAlbumDao()
            metaData.albums.forEach { albumDao.insert(it) }
            metaData.albumPhotoRefs.forEach { ref ->
                inVault[ref.photoUUID]?.let { albumDao.insert(ref.copy(photoUUID = it)) }
            }
        }
    }
}
