/*
 * Onboarding's add-photos step: it picks the route that follows and records a telemetry signal
 * when the user starts an import.
 */
package dev.calsator.photok.onboarding.ui

import androidx.lifecycle.ViewModel
import androidx.navigation3.runtime.NavKey
import dev.calsator.photok.pro.navigation.ProRoute
import dev.calsator.photok.pro.purchases.PurchaseService
import dev.calsator.photok.telemetry.domain.Signal
import dev.calsator.photok.telemetry.domain.TelemetryService

class AddFirstPhotosViewModel(
    private val purchaseService: PurchaseService,
    private val telemetryService: TelemetryService,
) : ViewModel() {

    /** The pro offer comes before the last step, unless the user has pro already. */
    fun nextRoute(): NavKey =
        if (purchaseService.isPro()) OnboardingRoute.Done else ProRoute.OnboardingOffer

    /**
     * This only records the click; the import itself is not started here.
     */
    fun onImportClicked() {
        telemetryService.signal(Signal.OnboardingAddPhotosImportClicked)
    }
}
