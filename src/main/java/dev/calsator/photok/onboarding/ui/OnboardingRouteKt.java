/*
 * Maps each onboarding route, plus the pro onboarding offer route, to a fixed step name by
 * checking equality in order.
 */
package dev.calsator.photok.onboarding.ui;

import androidx.navigation3.runtime.NavKey;

import dev.calsator.photok.pro.navigation.ProRoute;

public final class OnboardingRouteKt {
    public static final String stepKey(NavKey navKey) {
        if (navKey.equals(OnboardingRoute.Welcome.INSTANCE)) {
            return "welcome";
        }
        if (navKey.equals(OnboardingRoute.SetupPassword.INSTANCE)) {
            return "setupPassword";
        }
        if (navKey.equals(OnboardingRoute.BiometricUnlock.INSTANCE)) {
            return "biometricUnlock";
        }
        if (navKey.equals(OnboardingRoute.RecoveryPhraseSetup.INSTANCE)) {
            return "recoveryPhraseSetup";
        }
        if (navKey.equals(OnboardingRoute.AddFirstPhotos.INSTANCE)) {
            return "addFirstPhotos";
        }
        if (navKey.equals(ProRoute.OnboardingOffer.INSTANCE)) {
            return "proOffer";
        }
        // Any key that matches no route above and is not Done yields null, so callers must handle
        // a null step name.
        if (!navKey.equals(OnboardingRoute.Done.INSTANCE)) {
            return null;
        }
        return "done";
    }
}
