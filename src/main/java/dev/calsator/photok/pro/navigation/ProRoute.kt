/*
 * Sealed set of serializable navigation keys for the pro screens, where only the paywall route
 * carries an argument and the other three destinations are singleton objects.
 */
package dev.calsator.photok.pro.navigation

import androidx.navigation3.runtime.NavKey
import dev.calsator.photok.pro.paywall.PaywallSource
import kotlinx.serialization.Serializable

@Serializable
sealed interface ProRoute : NavKey {

    /**
     * Each paywall entry records which PaywallSource opened it.
     */
    @Serializable
    data class Paywall(val source: PaywallSource) : ProRoute

    @Serializable
    data object PaywallSuccess : ProRoute

    @Serializable
    data object IntruderWarnings : ProRoute

    @Serializable
    data object OnboardingOffer : ProRoute
}
