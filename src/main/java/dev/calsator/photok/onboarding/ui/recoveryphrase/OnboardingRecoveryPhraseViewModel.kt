/*
 * Drives the onboarding screen that shows a newly created recovery phrase and lets the user save
 * or share it before continuing. The displayed phrase follows the current session from the session
 * repository into the recovery phrase store, and five state flows are merged into one UI state.
 * Vault creation runs once at start and again on each word-count change, with a mutex making
 * creations run one at a time. Export results and screenshots record where the phrase was saved.
 * One-off navigation goes through a channel, and that saved-to value is sent as telemetry on
 * Continue.
 */
package dev.calsator.photok.onboarding.ui.recoveryphrase

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.calsator.photok.encryption.domain.RecoveryPhraseStore
import dev.calsator.photok.encryption.domain.SessionRepository
import dev.calsator.photok.encryption.domain.VaultService
import dev.calsator.photok.encryption.domain.crypto.Bip39WordCount
import dev.calsator.photok.encryption.domain.models.CreateRequest
import dev.calsator.photok.encryption.domain.models.VaultProtectionType
import dev.calsator.photok.recovery.ui.RecoveryPhraseExporter
import dev.calsator.photok.recovery.ui.RecoveryPhraseSavedTo
import dev.calsator.photok.settings.domain.ScreenshotOverride
import dev.calsator.photok.telemetry.domain.Signal
import dev.calsator.photok.telemetry.domain.TelemetryService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class OnboardingRecoveryPhraseViewModel(
    private val sessionRepository: SessionRepository,
    private val recoveryPhraseStore: RecoveryPhraseStore,
    private val vaultService: VaultService,
    private val screenshotOverride: ScreenshotOverride,
    private val exporter: RecoveryPhraseExporter,
    private val telemetryService: TelemetryService,
) : ViewModel() {

    /**
     * Starts at twelve words, the same count the init block creates, so the state and the first
     * vault agree.
     */
    private val wordCount = MutableStateFlow(Bip39WordCount.Twelve)
    private val loading = MutableStateFlow(false)
    /**
     * Null means nothing saved yet; Continue reports it as "none".
     */
    private val savedTo = MutableStateFlow<RecoveryPhraseSavedTo?>(null)
    private val showQrCode = MutableStateFlow(false)
    /**
     * Shared by the init creation and every word-count creation, so vault creations never overlap.
     */
    private val creating = Mutex()

    /**
     * flatMapLatest drops the previous store observation when the session changes; with no session
     * the phrase is null.
     */
    private val phrase = sessionRepository.observe()
        .flatMapLatest { it?.let { session -> recoveryPhraseStore.observe(session) } ?: flowOf(null) }

    /**
     * The combine arguments must stay in the constructor's parameter order, since they are passed
     * positionally. Until a subscriber arrives, the default state is shown, and upstream
     * collection stops when none remain.
     */
    val uiState: StateFlow<OnboardingRecoveryPhraseUiState> =
        combine(
            phrase,
            wordCount,
            loading,
            savedTo,
            showQrCode,
            ::OnboardingRecoveryPhraseUiState,
        ).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            OnboardingRecoveryPhraseUiState(),
        )

    /**
     * With an unlimited buffer, trySend never fails for lack of room. Events wait until the screen
     * collects them, and each event reaches one collector.
     */
    private val navigationChannel = Channel<OnboardingRecoveryPhraseNavigationEvent>(Channel.UNLIMITED)
    val navigationEvents = navigationChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // A share finishes outside the Share handler, so its target reaches savedTo through
            // this collector.
            exporter.sharedTo.collect { savedTo.value = it }
        }
        viewModelScope.launch {
            // Without a session no vault is created here.
            val session = sessionRepository.get() ?: return@launch
            creating.withLock {
                // The check sits inside the lock, so if a word-count creation ran first and set
                // the vault up, this twelve-word creation is skipped.
                if (!vaultService.isSetup(VaultProtectionType.RecoveryPhrase)) {
                    vaultService.create(CreateRequest.RecoveryPhrase(session, Bip39WordCount.Twelve))
                }
            }
        }
    }

    fun handleUiEvent(event: OnboardingRecoveryPhraseUiEvent) {
        when (event) {
            is OnboardingRecoveryPhraseUiEvent.SaveImageToPhotos -> viewModelScope.launch {
                // Below API 29, pick a file location instead of saving to photos
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    navigationChannel.trySend(OnboardingRecoveryPhraseNavigationEvent.PickImageFileLocation.INSTANCE)
                    return@launch
                }

                loading.update { true }
                val result = exporter.saveImageToPhotos(event.context, event.phrase)
                loading.update { false }

                // A null result from saving to photos falls back to the same file picker used
                // below API 29.
                if (result == null) {
                    navigationChannel.trySend(OnboardingRecoveryPhraseNavigationEvent.PickImageFileLocation.INSTANCE)
                    return@launch
                }

                savedTo.update { result }
            }

            is OnboardingRecoveryPhraseUiEvent.SaveImageFile -> viewModelScope.launch {
                loading.update { true }
                val result = exporter.saveImageFile(event.context, event.uri, event.phrase)
                loading.update { false }

                // A null result leaves any earlier saved-to value as it was.
                if (result != null) {
                    savedTo.update { result }
                }
            }

            is OnboardingRecoveryPhraseUiEvent.ShareImage -> viewModelScope.launch {
                loading.update { true }
                // The result is not used here; where it was shared arrives through the sharedTo
                // collector in init.
                exporter.shareImage(event.context, event.phrase)
                loading.update { false }
            }

            is OnboardingRecoveryPhraseUiEvent.SaveTextFile -> viewModelScope.launch {
                val result = exporter.saveTextFile(event.uri, event.phrase)
                if (result != null) {
                    savedTo.update { result }
                }
            }

            is OnboardingRecoveryPhraseUiEvent.CopyToClipboard -> viewModelScope.launch {
                // Unlike the other saves, the result is assigned even when null, replacing any
                // earlier value.
                savedTo.value = exporter.copyToClipboard(event.clipboard, event.phrase)
            }


            is OnboardingRecoveryPhraseUiEvent.UpdateWordCount -> {
                // Picking the current count, or having no session, changes nothing.
                if (wordCount.value != event.wordCount) {
                    val session = sessionRepository.get()
                    if (session != null) {
                        // The old phrase is cleared and savedTo reset, since anything saved before
                        // belongs to a phrase being replaced.
                        recoveryPhraseStore.clear()
                        wordCount.update { event.wordCount }
                        loading.update { true }
                        savedTo.update { null }

                        // Creating the vault runs off the main thread, one creation at a time in
                        // the order asked, so the last count asked for is created last. Loading
                        // stays true until no creation is left.
                        viewModelScope.launch(Dispatchers.IO) {
                            creating.withLock {
                                vaultService.create(
                                    CreateRequest.RecoveryPhrase(
                                        session,
                                        event.wordCount
                                    )
                                )
                            }
                            // Asking for 24 and then 12 words quickly: when the 24-word creation
                            // ends, the 12-word one holds the lock, so loading stays true. Loading
                            // becomes false only after the 12-word creation ends and the lock is
                            // free.
                            if (!creating.isLocked) loading.update { false }
                        }
                    }
                }
            }

            // The override is revoked again in onCleared, so it does not outlive this screen.
            OnboardingRecoveryPhraseUiEvent.AllowScreenshots -> screenshotOverride.allow()
            OnboardingRecoveryPhraseUiEvent.RevokeScreenshots -> screenshotOverride.revoke()

            OnboardingRecoveryPhraseUiEvent.ScreenshotTaken -> {
                // A screenshot counts as saving the phrase only while the QR code side is shown.
                if (showQrCode.value) {
                    savedTo.update { RecoveryPhraseSavedTo.Screenshot }
                }
            }

            OnboardingRecoveryPhraseUiEvent.ShowQrCodeSide -> showQrCode.update { true }
            OnboardingRecoveryPhraseUiEvent.ShowWordsSide -> showQrCode.update { false }

            OnboardingRecoveryPhraseUiEvent.Continue -> {
                // The saved-to kind becomes a short string for telemetry.
                val savedToKind = when (savedTo.value) {
                    is RecoveryPhraseSavedTo.Clipboard -> "clipboard"
                    is RecoveryPhraseSavedTo.File -> "file"
                    is RecoveryPhraseSavedTo.Photos -> "photos"
                    is RecoveryPhraseSavedTo.Screenshot -> "screenshot"
                    is RecoveryPhraseSavedTo.Shared -> "shared"
                    null -> "none"
                }
                telemetryService.signal(Signal.OnboardingRecoveryPhraseContinueClicked, mapOf("savedTo" to savedToKind, "wordCount" to wordCount.value.words.toString()))
                // Continue is sent whether or not the phrase was saved.
                navigationChannel.trySend(OnboardingRecoveryPhraseNavigationEvent.Continue.INSTANCE)
            }
        }
    }

    override fun onCleared() {
        // Screenshots are blocked again and cached share files are cleared when the view model
        // goes away.
        screenshotOverride.revoke()
        exporter.clearShareCache()
    }
}
