package dev.calsator.photok.encryption.migration

import android.app.Application
import dev.calsator.photok.encryption.domain.crypto.LegacyGcmCryptoEngine
import dev.calsator.photok.encryption.domain.models.LegacySession
import dev.calsator.photok.io.IO
import dev.calsator.photok.io.VaultFileStorage
import dev.calsator.photok.model.io.ThumbnailGenerator
import dev.calsator.photok.model.repositories.PhotoRepository
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.telemetry.domain.TelemetryService

/**
 * Moves the files of a legacy setup (one AES/GCM key for the whole vault) to the vault key.
 */
class LegacyEncryptionMigrator(
    private val cryptoEngine: LegacyGcmCryptoEngine,
    private val vaultFileStorage: VaultFileStorage,
    private val app: Application,
    private val config: Config,
    private val io: IO,
    private val photoRepository: PhotoRepository,
    private val telemetry: TelemetryService,
    private val thumbnailGenerator: ThumbnailGenerator,
) {
    // The legacy key derives from the password, so only the unlock with it can hand it over.
    private var legacySession: LegacySession? = null

    fun setLegacySession(session: LegacySession) {
        legacySession = session
    }

    /**
     * Legacy files wait for their migration as long as the legacy salt is kept (it is dropped only
     * once no file needs the legacy key any more), and the unlock has handed over their key.
     */
    suspend fun isMigrationPending(): Boolean = legacySession != null && config.legacySalt != null
}
