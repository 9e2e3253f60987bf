/*
 * Groups two empty nested module holders, BindsModule and KeyModule, under a class that cannot be
 * instantiated.
 */
package dev.calsator.photok.onboarding.ui;

public final class AddFirstPhotosViewModel_HiltModules {

    public static abstract class BindsModule {
    }

    public static final class KeyModule {
    }

    private AddFirstPhotosViewModel_HiltModules() {
    }
}
