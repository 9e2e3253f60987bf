package dev.calsator.photok.encryption.migration

import android.app.Application
import dev.calsator.photok.encryption.domain.crypto.LegacyGcmCryptoEngine
import dev.calsator.photok.encryption.domain.models.LegacySession
import dev.calsator.photok.io.IO
import dev.calsator.photok.io.VaultFileStorage
import dev.calsator.photok.model.io.ThumbnailGenerator
import dev.calsator.photok.model.repositories.PhotoRepository
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.telemetry.domain.Signal
import dev.calsator.photok.telemetry.domain.TelemetryService
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Moves the files of a legacy setup (one AES/GCM key for the whole vault) to the vault key. A legacy
 * file lies in the app's files under its photo's uuid; migrated, it is written through
 * [VaultFileStorage] and the legacy file is deleted, so an interrupted migration goes on with the
 * files that are left.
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

    private val _state = MutableStateFlow<State>(State.Idle)

    /** The migration's progress, shared by the service that runs it and the screen that shows it. */
    val state: StateFlow<State> = _state.asStateFlow()

    fun setLegacySession(session: LegacySession) {
        legacySession = session
    }

    /**
     * Legacy files wait for their migration as long as the legacy salt is kept (it is dropped only
     * once no file needs the legacy key any more), and the unlock has handed over their key.
     */
    suspend fun isMigrationPending(): Boolean = legacySession != null && config.legacySalt != null

    /**
     * Re-encrypts every legacy file under the vault key and makes its thumbnail again; the open
     * vault's session must be set. Failures end in [State.Failed], from where it can run again.
     */
    suspend fun migrate() = withContext(Dispatchers.IO) {
        try {
            val session = checkNotNull(legacySession) { "The legacy key was not handed over" }
            val uuids = legacyUuids()
            _state.value = State.Running(0, uuids.size)
            uuids.forEachIndexed { index, uuid ->
                val legacyFile = legacyFile(uuid)
                val input = cryptoEngine.createDecryptStream(FileInputStream(legacyFile), session)
                io.copy(input, vaultFileStorage.openOutput(uuid)).getOrThrow()
                legacyFile.delete()
                try {
                    thumbnailGenerator.createThumbnail(uuid, vaultFileStorage.openInput(uuid))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The file is safe; the thumbnail maintainer tries again on the next unlock.
                    Timber.w(e, "No thumbnail for %s", uuid)
                }
                _state.value = State.Running(index + 1, uuids.size)
            }
            // Nothing needs the legacy key any more: the app no longer asks for the migration.
            config.legacySalt = null
            legacySession = null
            telemetry.signal(Signal.MigratedFromAesGcm)
            _state.value = State.Done
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            _state.value = State.Failed(e)
        }
    }

    /**
     * The way out when the migration keeps failing: copies the files still waiting for it,
     * decrypted, to the shared Pictures. Returns how many were saved.
     */
    suspend fun extractLegacyFiles(): Int = withContext(Dispatchers.IO) {
        val session = checkNotNull(legacySession) { "The legacy key was not handed over" }
        legacyUuids().count { uuid ->
            io.saveImageToPictures { output ->
                cryptoEngine.createDecryptStream(FileInputStream(legacyFile(uuid)), session).use { it.copyTo(output) }
            } != null
        }
    }

    private suspend fun legacyUuids() = photoRepository.getAllUuids().filter { legacyFile(it).exists() }

    private fun legacyFile(uuid: String) = File(app.filesDir, uuid)

    sealed interface State {
        data object Idle : State
        data class Running(val done: Int, val total: Int) : State
        data class Failed(val error: Throwable) : State
        data object Done : State
    }
}
