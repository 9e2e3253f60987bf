/*
 * Wipes the vault in a fixed order: photos and albums first, then each protection type through
 * VaultService, then every cache entry, the saved onboarding step and finally the in-memory
 * session.
 */
package dev.calsator.photok.encryption.domain

import dev.calsator.photok.encryption.domain.models.VaultProtectionType
import dev.calsator.photok.gallery.albums.domain.AlbumRepository
import dev.calsator.photok.io.VaultCacheStorage
import dev.calsator.photok.model.repositories.PhotoRepository
import dev.calsator.photok.settings.data.Config

/**
 * Resets the vault: its data, its protections and the session.
 */
class ResetVaultUseCase(
    private val photoRepository: PhotoRepository,
    private val albumRepository: AlbumRepository,
    private val vaultService: VaultService,
    private val config: Config,
    private val sessionRepository: SessionRepository,
    private val vaultCacheStorage: VaultCacheStorage,
) {
    suspend operator fun invoke() {
        photoRepository.deleteAll()
        albumRepository.deleteAll()
        // Iterates every enum entry rather than the stored protections, so each type gets a reset
        // call whether or not it was ever set up.
        VaultProtectionType.entries.forEach { vaultService.reset(it) }
        vaultCacheStorage.list().forEach { vaultCacheStorage.delete(it) }
        // The next onboarding starts from its first step.
        config.onboardingStep = null
        sessionRepository.clear()
    }
}
