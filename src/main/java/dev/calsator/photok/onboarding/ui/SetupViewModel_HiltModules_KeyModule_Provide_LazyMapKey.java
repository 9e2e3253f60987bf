/*
 * Exposes the SetupViewModel class name as a string key, next to a static field typed to that
 * class.
 */
package dev.calsator.photok.onboarding.ui;

public final class SetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SetupViewModel keepFieldType;
    public static String lazyClassKeyName = "dev.calsator.photok.onboarding.ui.SetupViewModel";

    private SetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey() {
    }
}
