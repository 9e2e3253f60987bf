/*
 * Declares the onboarding navigation event type, whose sole variant here is the singleton
 * Finished.
 */
package dev.calsator.photok.onboarding.ui;

public interface OnboardingNavigationEvent {

    final class Finished implements OnboardingNavigationEvent {
        public static final int $stable = 0;
        public static final Finished INSTANCE = new Finished();

        @Override
        public final boolean equals(Object other) {
            // Equality is decided by type, but the private constructor leaves INSTANCE as the only
            // object.
            return this == other || (other instanceof Finished);
        }

        @Override
        public final int hashCode() {
            return 1805261197;
        }

        @Override
        public final String toString() {
            return "Finished";
        }

        private Finished() {
        }
    }
}
