/*
 * Declares the navigation events of the setup screen as three singleton variants:
 * SetupBiometricUnlock, SetupRecoveryPhrase and ShowError. Each has a private constructor and a
 * public INSTANCE, equality by type, a fixed hash constant and a toString that returns its simple
 * name. Callers can therefore compare events by equals or by identity and log them readably.
 */
package dev.calsator.photok.onboarding.ui;

public interface SetupNavigationEvent {

    final class SetupBiometricUnlock implements SetupNavigationEvent {
        public static final int $stable = 0;

        public static final SetupBiometricUnlock INSTANCE = new SetupBiometricUnlock();

        @Override
        public final boolean equals(Object other) {
            // Equality by type would hold even for a second instance, but the private constructor
            // means only INSTANCE exists.
            return this == other || (other instanceof SetupBiometricUnlock);
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps the hash consistent with equals, since every equal object is
            // this one instance.
            return -2108775572;
        }

        @Override
        public final String toString() {
            return "SetupBiometricUnlock";
        }

        private SetupBiometricUnlock() {
        }
    }

    final class SetupRecoveryPhrase implements SetupNavigationEvent {
        public static final int $stable = 0;

        public static final SetupRecoveryPhrase INSTANCE = new SetupRecoveryPhrase();

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof SetupRecoveryPhrase);
        }

        @Override
        public final int hashCode() {
            return 518629214;
        }

        @Override
        public final String toString() {
            return "SetupRecoveryPhrase";
        }

        private SetupRecoveryPhrase() {
        }
    }

    final class ShowError implements SetupNavigationEvent {
        public static final int $stable = 0;

        public static final ShowError INSTANCE = new ShowError();

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof ShowError);
        }

        @Override
        public final int hashCode() {
            return -644370018;
        }

        @Override
        public final String toString() {
            return "ShowError";
        }

        private ShowError() {
        }
    }
}
