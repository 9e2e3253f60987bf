/*
 * Holds the password step's state as a StateFlow and turns screen events into updates. Each
 * password change stores the text and estimates its strength off the main thread. Continue creates
 * the vault, unlocks it and stores the session. The outcome goes out once as a navigation event
 * through an unlimited channel, so it is neither dropped nor delivered twice.
 */
package dev.calsator.photok.onboarding.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nulabinc.zxcvbn.Zxcvbn
import dev.calsator.photok.encryption.domain.SessionRepository
import dev.calsator.photok.encryption.domain.VaultService
import dev.calsator.photok.encryption.domain.models.CreateRequest
import dev.calsator.photok.encryption.domain.models.PasswordStrength
import dev.calsator.photok.encryption.domain.models.UnlockRequest
import dev.calsator.photok.encryption.domain.models.VaultProtectionType
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.telemetry.domain.Signal
import dev.calsator.photok.telemetry.domain.TelemetryService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The password step: creates the vault with the chosen password and opens its session.
 */
class SetupViewModel(
    private val config: Config,
    private val vaultService: VaultService,
    private val sessionRepository: SessionRepository,
    private val telemetryService: TelemetryService,
) : ViewModel() {

    private val _uiState = MutableStateFlow(SetupUiState())
    val uiState: StateFlow<SetupUiState> = _uiState.asStateFlow()

    private val navigationChannel = Channel<SetupNavigationEvent>(Channel.UNLIMITED)
    val navigationEvents = navigationChannel.receiveAsFlow()

    // Built on first use: loading its dictionaries takes a moment.
    private val zxcvbn by lazy { Zxcvbn() }

    fun handleUiEvent(event: SetupUiEvent) {
        when (event) {
            is SetupUiEvent.PasswordChanged -> {
                // The text is stored right away, so typing is not held up by the estimate.
                _uiState.update { it.copy(password = event.password) }
                viewModelScope.launch {
                    val strength = withContext(Dispatchers.Default) { estimate(event.password) }
                    // A result for a password typed over in the meantime is dropped.
                    _uiState.update { if (it.password == event.password) it.copy(strength = strength) else it }
                }
            }

            is SetupUiEvent.ConfirmationChanged ->
                _uiState.update { it.copy(confirmation = event.confirmation) }

            SetupUiEvent.Continue -> createVault()
        }
    }

    private fun estimate(password: String): PasswordStrength {
        // An empty password skips zxcvbn and returns the default strength: score 0, zero crack
        // time, no warning and no suggestions.
        if (password.isEmpty()) return SetupUiState().strength
        val result = zxcvbn.measure(password)
        // The crack time uses zxcvbn's estimate for an offline attack at 10,000 guesses per second
        // against a slow hash.
        return PasswordStrength(
            score = result.score,
            crackTimeSeconds = result.crackTimeSeconds.offlineSlowHashing1e4perSecond,
            warning = result.feedback.warning,
            suggestions = result.feedback.suggestions,
        )
    }

    private fun createVault() {
        // The state is read once, so the password used below is the one that passed the check,
        // even if typing continues.
        val state = _uiState.value
        // A confirmation that differs from the password never creates a vault.
        if (!state.canContinue) {
            navigationChannel.trySend(SetupNavigationEvent.ShowError.INSTANCE)
            return
        }
        telemetryService.signal(Signal.OnboardingPasswordContinueClicked)
        // isLoading makes canContinue false, so a second Continue while this runs ends in
        // ShowError rather than a second vault.
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val event = try {
                vaultService.create(CreateRequest.Password.NewVault(state.password))
                // Creating stores the wrapped key only; unlocking with the same password yields the
                // session that the following steps need.
                val session = vaultService.unlock(UnlockRequest.Password(state.password)).getOrThrow()
                sessionRepository.set(session)
                // When biometric protection is already set up, the biometric step is skipped and
                // the flow goes on to the recovery phrase.
                if (vaultService.isSetup(VaultProtectionType.Biometric)) {
                    SetupNavigationEvent.SetupRecoveryPhrase.INSTANCE
                } else {
                    SetupNavigationEvent.SetupBiometricUnlock.INSTANCE
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops as asked rather than showing an
                // error.
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                SetupNavigationEvent.ShowError.INSTANCE
            }
            // Loading ends on both outcomes before the event is sent.
            _uiState.update { it.copy(isLoading = false) }
            navigationChannel.trySend(event)
        }
    }
}
