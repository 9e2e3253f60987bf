package dev.calsator.photok.encryption.domain

import dev.calsator.photok.gallery.albums.domain.AlbumRepository
import dev.calsator.photok.model.repositories.PhotoRepository

/**
 * Erases all photos and albums; the vault's protections stay.
 */
class EraseVaultDataUseCase(
    private val photoRepository: PhotoRepository,
    private val albumRepository: AlbumRepository,
) {
    suspend operator fun invoke() {
        photoRepository.deleteAll()
        albumRepository.deleteAll()
    }
}
