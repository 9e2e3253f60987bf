/*
 * Drives a restore from start to end and publishes one RestoreBackupUiState at a time through
 * uiState. Construction starts validating the file at backupUri. From then on, handleUiEvent moves
 * the state forward as the screen reports the duplicate choice, the password and a cancel.
 * validate sets metaData and unlock and restore read it, so those steps need validation to have
 * succeeded first. The restore runs in appScope and writes its progress into the same state flow
 * the screen reads.
 */
package dev.calsator.photok.backup.ui.restore

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.calsator.photok.backup.data.BackupMetaData
import dev.calsator.photok.backup.domain.RestoreBackupRunner
import dev.calsator.photok.backup.domain.RestoreBackupV1
import dev.calsator.photok.backup.domain.RestoreBackupV2
import dev.calsator.photok.backup.domain.RestoreBackupV3
import dev.calsator.photok.backup.domain.RestoreBackupV4
import dev.calsator.photok.backup.domain.RestoreBackupV5
import dev.calsator.photok.backup.domain.RestoreBackupV6
import dev.calsator.photok.backup.domain.RestoreLogEntry
import dev.calsator.photok.backup.domain.UnlockBackupUseCase
import dev.calsator.photok.backup.domain.ValidateBackupUseCase
import dev.calsator.photok.encryption.domain.models.Session
import dev.calsator.photok.io.IO
import dev.calsator.photok.model.io.ThumbnailMaintainer
import dev.calsator.photok.model.repositories.CleanupDeadFilesUseCase
import dev.calsator.photok.model.repositories.PhotoRepository
import dev.calsator.photok.review.InAppReview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Restores the backup at [backupUri]: validate, overview, unlock with the backup's password,
 * restore with the strategy of its version, index, finished.
 */
class RestoreBackupViewModel(
    private val backupUri: Uri,
    private val validateBackupUseCase: ValidateBackupUseCase,
    private val unlockBackupUseCase: UnlockBackupUseCase,
    private val photoRepository: PhotoRepository,
    private val io: IO,
    private val inAppReview: InAppReview,
    private val cleanupDeadFilesUseCase: CleanupDeadFilesUseCase,
    private val thumbnailMaintainer: ThumbnailMaintainer,
    private val restoreBackupRunner: RestoreBackupRunner,
    private val restoreBackupV1: RestoreBackupV1,
    private val restoreBackupV2: RestoreBackupV2,
    private val restoreBackupV3: RestoreBackupV3,
    private val restoreBackupV4: RestoreBackupV4,
    private val restoreBackupV5: RestoreBackupV5,
    private val restoreBackupV6: RestoreBackupV6,
    private val appScope: CoroutineScope,
) : ViewModel() {

    /**
     * Starts at Validating. Only this class writes it, and the screen gets the read-only view
     * below.
     */
    private val _uiState = MutableStateFlow<RestoreBackupUiState>(RestoreBackupUiState.Validating)
    val uiState: StateFlow<RestoreBackupUiState> = _uiState.asStateFlow()

    /**
     * Set only in validate's success branch. Reading it before that, from unlock or restore,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var metaData: BackupMetaData
    /**
     * Defaults to Skip. It lives outside the state so the choice made on the overview is still
     * known after Unlock and Restoring have replaced that state.
     */
    private var duplicateHandling = DuplicateHandling.Skip
    /**
     * The running restore, kept so Cancel can stop it. It is null until a restore starts.
     */
    private var restoreJob: Job? = null

    init {
        // Validation begins as soon as the view model exists, in viewModelScope, so it ends with
        // the view model.
        viewModelScope.launch { validate() }
    }

    fun handleUiEvent(event: RestoreBackupUiEvent) {
        when (event) {
            is RestoreBackupUiEvent.DuplicateHandlingChanged -> {
                duplicateHandling = event.duplicateHandling
                // Only an Overview state is copied with the new choice. In any other state the
                // field still changes but the state stays as it is.
                _uiState.update { (it as? RestoreBackupUiState.Overview)?.copy(duplicateHandling = duplicateHandling) ?: it }
            }
            // Always a fresh Unlock, with an empty password and no error shown.
            RestoreBackupUiEvent.StartRestore -> _uiState.value = RestoreBackupUiState.Unlock()
            is RestoreBackupUiEvent.PasswordChanged ->
                _uiState.update { (it as? RestoreBackupUiState.Unlock)?.copy(password = event.password, wrongPassword = false) ?: it }
            RestoreBackupUiEvent.Unlock -> unlock()
            RestoreBackupUiEvent.Cancel -> {
                // cancel() only requests cancellation. The job may still be writing a file when
                // the state turns to Canceled, which is why onLog leaves any state other than
                // Restoring alone.
                restoreJob?.cancel()
                // Counts from the log as the screen last saw it. A log of Restored, Skipped,
                // Restored gives Canceled(2). Outside Restoring the log is empty and the count is
                // 0.
                val log = (_uiState.value as? RestoreBackupUiState.Restoring)?.log.orEmpty()
                _uiState.value = RestoreBackupUiState.Canceled(log.count { it is RestoreLogEntry.Restored })
            }
            is RestoreBackupUiEvent.DoneClicked -> inAppReview.requestReview(event.activity)
        }
    }

    private suspend fun validate() {
        // The name is looked up on the IO dispatcher. If that returns null, the uri's last path
        // segment is used instead, and an empty string if it has none.
        val fileName = withContext(Dispatchers.IO) { io.getFileName(backupUri) } ?: backupUri.lastPathSegment.orEmpty()
        validateBackupUseCase(backupUri)
            .onSuccess { metaData ->
                this.metaData = metaData
                // The vault's uuids go into a set so each backup photo is checked quickly. For
                // example, 10 photos of which 3 have known uuids give duplicateCount 3.
                val existing = photoRepository.getAllUuids().toSet()
                _uiState.value = RestoreBackupUiState.Overview(
                    fileName = fileName,
                    backupVersion = metaData.backupVersion,
                    photoCount = metaData.photos.size,
                    albumCount = metaData.albums.size,
                    duplicateCount = metaData.photos.count { it.uuid in existing },
                    duplicateHandling = duplicateHandling,
                )
            }
            .onFailure { _uiState.value = RestoreBackupUiState.ValidationFailed(fileName) }
    }

    private fun unlock() {
        // Ignores the event unless the screen is on the Unlock step.
        val state = _uiState.value as? RestoreBackupUiState.Unlock ?: return
        // Marks the unlock as busy before launching, so the screen disables the field and shows
        // the spinner at once.
        _uiState.value = state.copy(isUnlocking = true)
        viewModelScope.launch {
            // On success the session goes on to restore. On failure, the state captured before the
            // launch comes back with wrongPassword set and the busy flag off, so the typed
            // password stays in the field.
            unlockBackupUseCase(metaData, state.password)
                .onSuccess { restore(it) }
                .onFailure { _uiState.value = state.copy(wrongPassword = true, isUnlocking = false) }
        }
    }

    /** Runs in the app's scope: leaving the screen does not stop a restore, only Cancel does. */
    private fun restore(session: Session) {
        // Start time for Finished.durationMs.
        val startedAt = System.currentTimeMillis()
        // The backup's full photo count, including photos that may later be skipped as duplicates.
        val total = metaData.photos.size
        _uiState.value = RestoreBackupUiState.Restoring(total, emptyList())
        restoreJob = appScope.launch {
            // The log is local to the job. Each state update gets a copy made with toList, so
            // every emitted Restoring holds its own list rather than the one still growing.
            val log = mutableListOf<RestoreLogEntry>()
            val onLog = { entry: RestoreLogEntry ->
                log += entry
                // A cancel may come while a file is still being written: it keeps its state.
                _uiState.update { if (it is RestoreBackupUiState.Restoring) it.copy(log = log.toList()) else it }
            }
            // The local copy gives a stable value that can be smart-cast, which a lateinit var
            // cannot be. V1 is restored by its own class. V2 to V6 go through restoreBackupRunner
            // with the strategy for their version.
            when (val metaData = metaData) {
                is BackupMetaData.V1 -> restoreBackupV1.restore(backupUri, metaData, session, duplicateHandling, onLog)
                is BackupMetaData.V2 -> restoreBackupRunner.restore(backupUri, metaData, restoreBackupV2, session, duplicateHandling, onLog)
                is BackupMetaData.V3 -> restoreBackupRunner.restore(backupUri, metaData, restoreBackupV3, session, duplicateHandling, onLog)
                is BackupMetaData.V4 -> restoreBackupRunner.restore(backupUri, metaData, restoreBackupV4, session, duplicateHandling, onLog)
                is BackupMetaData.V5 -> restoreBackupRunner.restore(backupUri, metaData, restoreBackupV5, session, duplicateHandling, onLog)
                is BackupMetaData.V6 -> restoreBackupRunner.restore(backupUri, metaData, restoreBackupV6, session, duplicateHandling, onLog)
            }
            // Once the restore call returns, the state shows Indexing while dead files are cleaned
            // up first and missing thumbnails are made second.
            _uiState.value = RestoreBackupUiState.Indexing
            cleanupDeadFilesUseCase()
            thumbnailMaintainer.createMissingThumbnails()
            // The counts come from the whole log, so 7 Restored, 2 Skipped and 1 Failed give 7, 2
            // and 1. albums is the backup's album count, not a count of albums restored.
            _uiState.value = RestoreBackupUiState.Finished(
                restored = log.count { it is RestoreLogEntry.Restored },
                skipped = log.count { it is RestoreLogEntry.Skipped },
                failed = log.count { it is RestoreLogEntry.Failed },
                albums = metaData.albums.size,
                durationMs = System.currentTimeMillis() - startedAt,
            )
        }
    }

    /** The backup's uri is known only when the screen opens, so the screen creates the view model. */
    interface Factory {
        /**
         * Builds the view model for the backup the screen was opened with.
         */
        fun create(backupUri: Uri): RestoreBackupViewModel
    }
}
