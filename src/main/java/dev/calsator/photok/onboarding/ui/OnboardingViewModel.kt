/*
 * Drives the onboarding flow. It picks the starting step from the step saved in Config, and it
 * saves each new top of the back stack back to Config. It also sends telemetry for the step
 * buttons and emits a Finished event once onboarding ends. Screens pass OnboardingUiEvent to
 * handleUiEvent and collect navigationEvents.
 */
package dev.calsator.photok.onboarding.ui

import androidx.lifecycle.ViewModel
import androidx.navigation3.runtime.NavKey
import dev.calsator.photok.encryption.domain.SessionRepository
import dev.calsator.photok.encryption.domain.VaultService
import dev.calsator.photok.pro.navigation.ProRoute
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.settings.ui.compose.PreferencesValues
import dev.calsator.photok.telemetry.domain.Signal
import dev.calsator.photok.telemetry.domain.TelemetryService
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class OnboardingViewModel(
    private val config: Config,
    private val vaultService: VaultService,
    private val sessionRepository: SessionRepository,
    private val telemetryService: TelemetryService,
) : ViewModel() {

    /** The preferences as they were when onboarding started, for the screens below it. */
    val preferencesValues: StateFlow<PreferencesValues?> =
        MutableStateFlow(PreferencesValues(config.getAll())).asStateFlow()

    /**
     * Starts at the saved step when onboarding is resumed with an open vault (the steps after the
     * password need its session), otherwise at the welcome step.
     */
    val initialBackStack: List<NavKey> = listOf(
        ONBOARDING_STEPS.firstOrNull { OnboardingRouteKt.stepKey(it) == config.onboardingStep }
            ?.takeIf { it == OnboardingRoute.Welcome || it == OnboardingRoute.SetupPassword || sessionRepository.get() != null }
            ?: OnboardingRoute.Welcome
    )

    /**
     * With an unlimited buffer, trySend never fails for lack of room and events wait until the
     * screen collects them; receiveAsFlow hands each event to one collector only.
     */
    private val navigationChannel = Channel<OnboardingNavigationEvent>(Channel.UNLIMITED)
    val navigationEvents = navigationChannel.receiveAsFlow()

    fun handleUiEvent(event: OnboardingUiEvent) {
        when (event) {
            is OnboardingUiEvent.StepChanged -> config.onboardingStep = OnboardingRouteKt.stepKey(event.key)
            OnboardingUiEvent.WelcomeGetStartedClicked ->
                telemetryService.signal(Signal.OnboardingWelcomeGetStartedClicked)

            // Both ways of enabling biometrics count as the same signal.
            OnboardingUiEvent.BiometricEnableButtonClicked,
            OnboardingUiEvent.BiometricGlyphClicked ->
                telemetryService.signal(Signal.OnboardingBiometricEnableClicked)

            OnboardingUiEvent.Finish -> {
                telemetryService.signal(Signal.OnboardingFinished)
                navigationChannel.trySend(OnboardingNavigationEvent.Finished.INSTANCE)
            }
        }
    }

    private companion object {
        /**
         * The steps in flow order; a saved key that matches none of them makes the flow restart at
         * Welcome.
         */
        val ONBOARDING_STEPS = listOf(
            OnboardingRoute.Welcome,
            OnboardingRoute.SetupPassword,
            OnboardingRoute.BiometricUnlock,
            OnboardingRoute.RecoveryPhraseSetup,
            OnboardingRoute.AddFirstPhotos,
            ProRoute.OnboardingOffer,
            OnboardingRoute.Done,
        )
    }
}
