/*
 * Groups two empty nested module holders, BindsModule and KeyModule, in a class that cannot be
 * instantiated.
 */
package dev.calsator.photok.onboarding.ui;

public final class SetupViewModel_HiltModules {

    public static abstract class BindsModule {
    }

    public static final class KeyModule {
    }

    private SetupViewModel_HiltModules() {
    }
}
