package dev.calsator.photok

import coil.memory.MemoryCache
import dev.calsator.photok.encryption.domain.SessionRepository
import dev.calsator.photok.model.io.ThumbnailMaintainer
import dev.calsator.photok.model.repositories.CleanupDeadFilesUseCase
import dev.calsator.photok.pro.ProFeaturesLifecycle
import dev.calsator.photok.pro.purchases.PurchaseService
import dev.calsator.photok.recovery.ui.RecoveryPhraseExporter
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.telemetry.domain.TelemetryService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The fields are set by Hilt_BaseApplication before [onCreate] goes on.
 */
class BaseApplication : Hilt_BaseApplication() {

    lateinit var purchaseService: PurchaseService

    lateinit var appScope: CoroutineScope

    lateinit var config: Config

    lateinit var sessionRepository: SessionRepository

    lateinit var cleanupDeadFilesUseCase: CleanupDeadFilesUseCase

    lateinit var thumbnailMaintainer: ThumbnailMaintainer

    lateinit var telemetryService: TelemetryService

    lateinit var proFeaturesLifecycle: ProFeaturesLifecycle

    lateinit var recoveryPhraseExporter: RecoveryPhraseExporter

    lateinit var encryptedImageMemoryCache: MemoryCache

    override fun onCreate() {
        super.onCreate()

        appScope.launch {
            // A recovery phrase image shared in an earlier run must not stay on the device.
            recoveryPhraseExporter.clearShareCache()
            cleanupDeadFilesUseCase()
        }
        appScope.launch { thumbnailMaintainer.run() }
        appScope.launch {
            // Decrypted images stay in memory only while the vault is open.
            sessionRepository.observe().collect { session ->
                if (session == null) encryptedImageMemoryCache.clear()
            }
        }
    }
}
