/*
 * Supplies a recovery phrase screen with state and actions. It combines the phrase stored for the
 * current session with local UI inputs, and turns UI events into exports, display toggles and
 * phrase regeneration. The phrase stream follows the session stream, so each session change
 * switches to that session's phrase, and no session yields null. `inputs` is the only mutable
 * state; every handler and the exporter's `sharedTo` stream write to it through `update`.
 * Navigation requests go out through a buffered channel. On creation, a twelve-word phrase is made
 * if a session exists and recovery phrase protection is not yet set up.
 */
package dev.calsator.photok.recovery.ui

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.calsator.photok.encryption.domain.RecoveryPhraseStore
import dev.calsator.photok.encryption.domain.SessionRepository
import dev.calsator.photok.encryption.domain.VaultService
import dev.calsator.photok.encryption.domain.crypto.Bip39WordCount
import dev.calsator.photok.encryption.domain.models.CreateRequest
import dev.calsator.photok.encryption.domain.models.VaultProtectionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RecoveryPhraseViewModel(
    private val sessionRepository: SessionRepository,
    private val recoveryPhraseStore: RecoveryPhraseStore,
    private val vaultService: VaultService,
    private val exporter: RecoveryPhraseExporter,
) : ViewModel() {

    /**
     * Each write goes through `update`, so coroutines running at once change only their own fields
     * and do not overwrite each other's.
     */
    private val inputs = MutableStateFlow(RecoveryPhraseUiState.Inputs())

    /**
     * `flatMapLatest` cancels the previous session's store observation as soon as a new session
     * value arrives.
     */
    private val phrase = sessionRepository.observe().flatMapLatest { session ->
        if (session != null) {
            recoveryPhraseStore.observe(session)
        } else {
            flowOf(null)
        }
    }

    /**
     * `WhileSubscribed` runs the upstream flows only while the screen collects. Until the first
     * combined emission, the screen sees no phrase and default inputs.
     */
    val uiState = combine(
        phrase,
        inputs,
    ) { phrase, inputs ->
        RecoveryPhraseUiState(phrase, inputs)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        RecoveryPhraseUiState(null, RecoveryPhraseUiState.Inputs()),
    )

    /**
     * With an unlimited buffer, `trySend` never fails for capacity. Events sent while nothing
     * collects are queued, and `receiveAsFlow` delivers each one to a single collector.
     */
    private val navigationChannel = Channel<RecoveryPhraseNavigationEvent>(Channel.UNLIMITED)
    val navigationEvents = navigationChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Shares the exporter reports are copied into `savedTo`, the same field the save
            // handlers set.
            exporter.sharedTo.collect { sharedTo ->
                inputs.update { it.copy(savedTo = sharedTo) }
            }
        }

        // Generate a new recovery phrase if none is present
        viewModelScope.launch {
            val currentSession = sessionRepository.get() ?: return@launch
            // Returning here keeps an existing recovery phrase from being replaced each time the
            // screen is opened.
            if (vaultService.isSetup(VaultProtectionType.RecoveryPhrase)) return@launch

            val request = CreateRequest.RecoveryPhrase(currentSession, Bip39WordCount.Twelve)
            vaultService.create(request)
        }
    }

    fun handleUiEvent(event: RecoveryPhraseUiEvent) {
        when (event) {
            is RecoveryPhraseUiEvent.SaveImageToPhotos -> {
                viewModelScope.launch {
                    // Below Android 10, the screen is asked to let the user pick a file location
                    // instead of saving straight to photos.
                    val isScopedStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    if (!isScopedStorage) {
                        navigationChannel.trySend(RecoveryPhraseNavigationEvent.PickImageFileLocation)
                        return@launch
                    }

                    // `isLoading` is true only while the exporter's suspend call runs.
                    inputs.update { it.copy(isLoading = true) }

                    val saveResult = exporter.saveImageToPhotos(event.context, event.phrase)

                    inputs.update { it.copy(isLoading = false) }

                    // A failed direct save falls back to the same file-location picker used before
                    // Android 10.
                    if (saveResult == null) {
                        navigationChannel.trySend(RecoveryPhraseNavigationEvent.PickImageFileLocation)
                        return@launch
                    }

                    inputs.update { it.copy(savedTo = saveResult) }
                }
            }

            is RecoveryPhraseUiEvent.SaveImageFile -> {
                viewModelScope.launch {
                    inputs.update { it.copy(isLoading = true) }

                    val saveResult = exporter.saveImageFile(
                        context = event.context,
                        uri = event.uri,
                        phrase = event.phrase
                    )

                    inputs.update { it.copy(isLoading = false) }

                    // A null result leaves any earlier `savedTo` value in place.
                    if (saveResult != null) {
                        inputs.update { it.copy(savedTo = saveResult) }
                    }
                }
            }

            is RecoveryPhraseUiEvent.ShareImage -> {
                viewModelScope.launch {
                    inputs.update { it.copy(isLoading = true) }

                    // Sharing returns nothing here; `savedTo` changes only if the exporter's
                    // `sharedTo` stream emits.
                    exporter.shareImage(event.context, event.phrase)

                    inputs.update { it.copy(isLoading = false) }
                }
            }

            is RecoveryPhraseUiEvent.SaveTextFile -> {
                viewModelScope.launch {
                    val saveResult = exporter.saveTextFile(
                        uri = event.uri,
                        phrase = event.phrase
                    )

                    if (saveResult != null) {
                        inputs.update { it.copy(savedTo = saveResult) }
                    }
                }
            }

            is RecoveryPhraseUiEvent.CopyToClipboard -> {
                viewModelScope.launch {
                    val result = exporter.copyToClipboard(event.clipboard, event.phrase)
                    // Whatever the copy returns replaces `savedTo` without a null check, unlike
                    // the file handlers.
                    inputs.update { it.copy(savedTo = result) }
                }
            }

            is RecoveryPhraseUiEvent.ShowQrCodeSide -> {
                inputs.update { it.copy(showQrCode = true) }
            }

            is RecoveryPhraseUiEvent.ShowWordsSide -> {
                inputs.update { it.copy(showQrCode = false) }
            }

            is RecoveryPhraseUiEvent.CreateNewPhrase -> {
                // This runs synchronously. With no session, the event is dropped and the stored
                // phrase is not cleared.
                val session = sessionRepository.get() ?: return
                recoveryPhraseStore.clear()
                // Resetting `savedTo` and `hasError` makes the new phrase show as unsaved.
                // `isLoading` covers the creation that follows.
                inputs.update { it.copy(wordCount = event.wordCount, isLoading = true, savedTo = null, hasError = false) }
                viewModelScope.launch(Dispatchers.IO) {
                    vaultService.create(CreateRequest.RecoveryPhrase(session, event.wordCount))
                    inputs.update { it.copy(isLoading = false) }
                }
            }
        }
    }

    override fun onCleared() {
        // Releases the exporter's share cache when the view model is destroyed.
        exporter.clearShareCache()
    }
}
