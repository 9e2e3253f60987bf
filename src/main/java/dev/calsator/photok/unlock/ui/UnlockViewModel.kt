/*
 * Runs the unlock screen: UI events come in through handleUiEvent, a password or biometric request
 * goes to vaultService.unlock, and the result either opens the session and picks where to
 * navigate, or counts a failed password attempt. Screen state lives in one MutableStateFlow that
 * every path changes with copy. One-off navigation goes through a channel read as a flow.
 * isLoading is set before each launched unlock and cleared only after the success or failure
 * handling inside that coroutine has run.
 */
package dev.calsator.photok.unlock.ui

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.calsator.photok.encryption.domain.EraseVaultDataUseCase
import dev.calsator.photok.encryption.domain.LegacyEncryption
import dev.calsator.photok.encryption.domain.SessionRepository
import dev.calsator.photok.encryption.domain.VaultService
import dev.calsator.photok.encryption.domain.models.UnlockRequest
import dev.calsator.photok.encryption.domain.models.VaultProtectionType
import dev.calsator.photok.encryption.domain.models.VaultSession
import dev.calsator.photok.encryption.migration.LegacyEncryptionMigrator
import dev.calsator.photok.encryption.ui.UserCanceledBiometricsException
import dev.calsator.photok.onboarding.ui.OnboardingRoute
import dev.calsator.photok.onboarding.ui.OnboardingRouteKt
import dev.calsator.photok.pro.PasswordAttemptsUseCase
import dev.calsator.photok.pro.intruderwarnings.IntruderWarningCaptureService
import dev.calsator.photok.settings.data.Config
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Opens the vault's session with the password or biometrics; failed password attempts are counted
 * and may erase the vault's data when the brute-force protection asks for it.
 */
class UnlockViewModel(
    private val config: Config,
    resources: Resources,
    private val vaultService: VaultService,
    private val sessionRepository: SessionRepository,
    private val migrator: LegacyEncryptionMigrator,
    private val legacyEncryption: LegacyEncryption,
    private val passwordAttempts: PasswordAttemptsUseCase,
    private val intruderWarningCaptureService: IntruderWarningCaptureService,
    private val eraseVaultData: EraseVaultDataUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(UnlockUiState())
    val uiState: StateFlow<UnlockUiState> = _uiState.asStateFlow()

    /**
     * Unlimited capacity means trySend never fails for lack of room, so events sent before the
     * screen collects are buffered; receiveAsFlow hands each event to a single collector.
     */
    private val navigationChannel = Channel<UnlockNavigationEvent>(Channel.UNLIMITED)
    val navigationEvents = navigationChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Biometrics are offered at once only when they are set up and the config records
            // biometrics as the last unlock method; set up but last used Password gives available
            // true, offer false.
            val biometric = vaultService.isSetup(VaultProtectionType.Biometric)
            _uiState.update {
                it.copy(
                    biometricUnlockAvailable = biometric,
                    offerBiometricUnlock = biometric && config.lastUsedUnlockMethod == VaultProtectionType.Biometric,
                )
            }
        }
    }

    fun handleUiEvent(event: UnlockUiEvent) {
        when (event) {
            is UnlockUiEvent.PasswordChanged ->
                _uiState.update { it.copy(password = event.password, wrongPassword = false) }

            UnlockUiEvent.UnlockWithPassword -> unlockWithPassword()

            is UnlockUiEvent.UnlockWithBiometric -> unlockWithBiometric(event)

            // Only a navigation event is sent; the typed password and other state stay as they
            // are.
            UnlockUiEvent.ForgotPassword ->
                navigationChannel.trySend(UnlockNavigationEvent.ShowRecoveryPhraseRestore)
        }
    }

    private fun unlockWithPassword() {
        // The snapshot fixes the password used both for the unlock and for onUnlocked, even if the
        // field changes while the unlock runs.
        val state = _uiState.value
        if (!state.canUnlockWithPassword) return
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // A legacy setup migrates to a password protection inside unlock.
            vaultService.unlock(UnlockRequest.Password(state.password))
                .onSuccess { session ->
                    vaultService.upgradePasswordProtectionIfOutdated(state.password, session.vmk)
                    // The upgrade call comes before onUnlocked, which stores the session and sends
                    // navigation.
                    onUnlocked(session, state.password)
                }
                .onFailure { e ->
                    Timber.w(e)
                    onPasswordRefused()
                }
            // Runs after either handler, so loading lasts through attempt counting or the
            // navigation choice.
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    private fun unlockWithBiometric(event: UnlockUiEvent.UnlockWithBiometric) {
        // Offered once: after this, biometrics wait for a tap.
        _uiState.update { it.copy(offerBiometricUnlock = false, isLoading = true) }
        viewModelScope.launch {
            vaultService.unlock(UnlockRequest.Biometric(event.activity))
                .onSuccess { session -> onUnlocked(session, password = null) }
                .onFailure { e ->
                    // Backing out of the prompt leaves the password to be typed.
                    if (e !is UserCanceledBiometricsException) {
                        Timber.e(e)
                        // No attempt is counted for biometric failures and wrongPassword is left
                        // unchanged.
                        navigationChannel.trySend(UnlockNavigationEvent.ShowError)
                    }
                }
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    private suspend fun onUnlocked(session: VaultSession, password: String?) {
        // The legacy files were encrypted with a key derived from the password, which only a
        // password unlock has; the migrator gets it before the vault opens.
        val legacySalt = config.legacySalt
        // A biometric unlock passes a null password, and a missing stored salt means no legacy
        // data to read, so either one skips the legacy session.
        if (password != null && legacySalt != null) {
            migrator.setLegacySession(legacyEncryption.createSession(password, legacySalt))
        }
        // Stored only after the migrator has its legacy session and before any navigation is sent.
        sessionRepository.set(session)
        val onboardingStep = config.onboardingStep
        val event = when {
            // A pending migration wins over unfinished onboarding; a null step or Done's key falls
            // through to Unlocked.
            migrator.isMigrationPending() -> UnlockNavigationEvent.StartLegacyMigration

            onboardingStep != null && onboardingStep != OnboardingRouteKt.stepKey(OnboardingRoute.Done) ->
                UnlockNavigationEvent.ContinueOnboarding

            else -> UnlockNavigationEvent.Unlocked
        }
        navigationChannel.trySend(event)
    }

    private suspend fun onPasswordRefused() {
        val attempts = passwordAttempts.registerFailedAttempt()
        // A capture is requested on every refused password, after the attempt is counted.
        intruderWarningCaptureService.capture()
        // 0 turns the brute-force protection off.
        val eraseAfter = config.bruteForceProtectionAttempts
        // Equality, not a lower bound: with a setting of 5, the fifth counted failure erases, and
        // a count of 6 does not trigger it.
        if (eraseAfter > 0 && attempts == eraseAfter) {
            eraseVaultData()
        }
        // Stays true until a PasswordChanged event clears it.
        _uiState.update { it.copy(wrongPassword = true) }
        navigationChannel.trySend(UnlockNavigationEvent.ShowError)
    }
}
