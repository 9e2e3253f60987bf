package dev.calsator.photok.model.io

import dev.calsator.photok.encryption.domain.SessionRepository
import dev.calsator.photok.encryption.migration.LegacyEncryptionMigrator
import dev.calsator.photok.io.VaultCacheStorage
import dev.calsator.photok.io.VaultFileStorage
import dev.calsator.photok.model.repositories.PhotoRepository
import dev.calsator.photok.settings.data.Config
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import timber.log.Timber

/**
 * Keeps a thumbnail for every photo: the cache may have been cleared by the system, or a thumbnail
 * never made (an interrupted import, a restored backup).
 */
class ThumbnailMaintainer(
    private val sessionRepository: SessionRepository,
    private val photoRepository: PhotoRepository,
    private val vaultCacheStorage: VaultCacheStorage,
    private val vaultFileStorage: VaultFileStorage,
    private val thumbnailGenerator: ThumbnailGenerator,
    private val legacyEncryptionMigrator: LegacyEncryptionMigrator,
    private val config: Config,
) {
    /**
     * Each time the vault opens, makes the missing thumbnails; runs as long as its caller. Files
     * still in the legacy encryption wait for their migration: the vault key cannot read them.
     */
    suspend fun run() {
        sessionRepository.observe().filterNotNull().collectLatest {
            if (legacyEncryptionMigrator.isMigrationPending()) return@collectLatest
            createMissingThumbnails()
        }
    }

    /** One pass, for the open vault (a restored backup's files are indexed with it). */
    suspend fun createMissingThumbnails() {
        photoRepository.getAllUuids()
            .filterNot { vaultCacheStorage.exists(it) }
            .forEach { uuid ->
                try {
                    thumbnailGenerator.createThumbnail(uuid, vaultFileStorage.openInput(uuid))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // One unreadable file must not keep the others without thumbnails.
                    Timber.w(e, "No thumbnail for %s", uuid)
                }
            }
    }
}
