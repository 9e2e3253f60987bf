package dev.calsator.photok.backup.domain

import dev.calsator.photok.gallery.albums.domain.AlbumRepository
import dev.calsator.photok.io.IO
import dev.calsator.photok.io.VaultFileStorage
import dev.calsator.photok.model.database.PhotokDatabase
import dev.calsator.photok.model.repositories.PhotoRepository

/**
 * Restores a backup's files and rows into the vault with the strategy of its version.
 */
class RestoreBackupRunner(
    private val io: IO,
    private val vaultFileStorage: VaultFileStorage,
    private val photoRepository: PhotoRepository,
    private val albumRepository: AlbumRepository,
    private val database: PhotokDatabase,
)
