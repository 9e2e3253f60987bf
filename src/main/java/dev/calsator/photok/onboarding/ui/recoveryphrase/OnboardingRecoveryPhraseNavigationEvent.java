/*
 * Two navigation events, each a final singleton class implementing a shared marker interface.
 * Equality is by type rather than identity, hash codes are fixed constants and toString returns
 * the simple class name, so the events can be compared and logged without carrying any data.
 */
package dev.calsator.photok.onboarding.ui.recoveryphrase;

public interface OnboardingRecoveryPhraseNavigationEvent {
    public static final class Continue implements OnboardingRecoveryPhraseNavigationEvent {
        public static final int $stable = 0;
        public static final OnboardingRecoveryPhraseNavigationEvent.Continue INSTANCE;

        static {
            INSTANCE = new OnboardingRecoveryPhraseNavigationEvent.Continue();
        }

        /**
         * Matches any Continue, not only INSTANCE, because the implicit public constructor lets
         * other instances exist; this keeps equals true between them.
         */
        public boolean equals(Object other) {
            return this == other || (other instanceof OnboardingRecoveryPhraseNavigationEvent.Continue);
        }

        /**
         * The constant hash stays consistent with equals, since all Continue objects are equal.
         */
        public int hashCode() {
            return 1270491776;
        }

        public String toString() {
            return "Continue";
        }
    }

    public static final class PickImageFileLocation implements OnboardingRecoveryPhraseNavigationEvent {
        public static final int $stable = 0;
        public static final OnboardingRecoveryPhraseNavigationEvent.PickImageFileLocation INSTANCE;

        static {
            INSTANCE = new OnboardingRecoveryPhraseNavigationEvent.PickImageFileLocation();
        }

        /**
         * Equality by type, as for Continue, so any PickImageFileLocation equals INSTANCE.
         */
        public boolean equals(Object other) {
            return this == other || (other instanceof OnboardingRecoveryPhraseNavigationEvent.PickImageFileLocation);
        }

        public int hashCode() {
            return -335119630;
        }

        public String toString() {
            return "PickImageFileLocation";
        }
    }
}
