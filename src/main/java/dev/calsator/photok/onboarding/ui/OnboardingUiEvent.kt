package dev.calsator.photok.onboarding.ui

import androidx.navigation3.runtime.NavKey

sealed interface OnboardingUiEvent {
    /** The top of the onboarding back stack became [key]. */
    data class StepChanged(val key: NavKey) : OnboardingUiEvent

    data object WelcomeGetStartedClicked : OnboardingUiEvent

    data object BiometricEnableButtonClicked : OnboardingUiEvent

    data object BiometricGlyphClicked : OnboardingUiEvent

    data object Finish : OnboardingUiEvent
}
