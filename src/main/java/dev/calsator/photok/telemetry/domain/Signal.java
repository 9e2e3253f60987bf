package dev.calsator.photok.telemetry.domain;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The closed set of signals that can be recorded by the telemetry service.
 *
 * <p>Each signal carries no payload.
 */
public enum Signal {

    ReviewRequested,

    MigratedFromAesGcm,

    PaywallOpened,

    PaywallPurchaseStarted,

    PaywallPurchaseSucceeded,

    PaywallPurchasePending,

    PaywallPurchaseCancelled,

    PaywallPurchaseFailed,

    PaywallDismissed,

    OnboardingWelcomeGetStartedClicked,

    OnboardingPasswordContinueClicked,

    OnboardingBiometricEnableClicked,

    OnboardingRecoveryPhraseContinueClicked,

    OnboardingAddPhotosImportClicked,

    OnboardingFinished;

    /**
     * Built once from values() in declaration order. Inserting or reordering constants shifts
     * ordinals and this list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
