/*
 * Defines the two events the about screen can emit, closing it and opening the third-party view,
 * each as one shared stateless instance. Equality is by type alone, so callers can match an event
 * either with instanceof or with equals against INSTANCE.
 */
package dev.calsator.photok.settings.ui;

public interface AboutUiEvent {

    /**
     * Holds no state, so the single INSTANCE is enough, and equals still treats any other Close
     * object as equal.
     */
    final class Close implements AboutUiEvent {
        public static final int $stable = 0;
        public static final Close INSTANCE = new Close();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Close)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps hashCode consistent with equals, since all Close objects
            // compare equal.
            return -1512285245;
        }

        @Override
        public final String toString() {
            return "Close";
        }
    }

    final class OpenThirdParty implements AboutUiEvent {
        public static final int $stable = 0;
        public static final OpenThirdParty INSTANCE = new OpenThirdParty();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenThirdParty)) return false;
            return true;
        }

        /**
         * Same rule as Close: a constant hash, because every OpenThirdParty equals every other.
         */
        @Override
        public final int hashCode() {
            return 1474097726;
        }

        @Override
        public final String toString() {
            return "OpenThirdParty";
        }
    }
}
