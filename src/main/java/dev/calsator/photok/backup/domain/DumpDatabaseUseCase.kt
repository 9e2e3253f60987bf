package dev.calsator.photok.backup.domain

import dev.calsator.photok.backup.data.BackupMetaData
import dev.calsator.photok.encryption.domain.VaultProtectionRepository
import dev.calsator.photok.gallery.albums.domain.AlbumRepository
import dev.calsator.photok.model.repositories.PhotoRepository
import dev.calsator.photok.settings.data.Config

/**
 * Collects what a backup keeps besides the files: photos, albums and the vault's protections.
 */
class DumpDatabaseUseCase(
    private val config: Config,
    private val photoRepository: PhotoRepository,
    private val albumRepository: AlbumRepository,
    private val vaultProtectionRepository: VaultProtectionRepository,
) {
    /**
     * Fills [metaData] for its version: a legacy one gets the legacy salt and password hash, a
     * newer one the protections that hold the vault key.
     */
    suspend operator fun invoke(metaData: BackupMetaData): BackupMetaData = metaData.apply {
        photos = photoRepository.getAll()
        albums = albumRepository.getAllAlbums()
        albumPhotoRefs = albumRepository.getAllAlbumPhotoRefs()
        if (isLegacy) {
            salt = config.legacySalt
            password = config.legacyPasswordHash
        } else {
            vaultProtections = vaultProtectionRepository.getAll()
        }
    }
}
