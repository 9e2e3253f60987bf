package dev.calsator.photok.onboarding.ui

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * Steps of the onboarding flow; serializable because the onboarding back stack is saved.
 */
@Serializable
sealed interface OnboardingRoute : NavKey {
    @Serializable
    data object Welcome : OnboardingRoute

    @Serializable
    data object SetupPassword : OnboardingRoute

    @Serializable
    data object BiometricUnlock : OnboardingRoute

    @Serializable
    data object RecoveryPhraseSetup : OnboardingRoute

    @Serializable
    data object AddFirstPhotos : OnboardingRoute

    @Serializable
    data object Done : OnboardingRoute
}
