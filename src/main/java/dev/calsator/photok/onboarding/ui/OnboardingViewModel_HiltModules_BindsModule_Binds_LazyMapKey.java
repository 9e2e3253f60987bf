/*
 * Exposes the OnboardingViewModel class name as a string key, next to a static field whose
 * declared type is that class.
 */
package dev.calsator.photok.onboarding.ui;

public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static OnboardingViewModel keepFieldType;
    public static String lazyClassKeyName = "dev.calsator.photok.onboarding.ui.OnboardingViewModel";

    private OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
    }
}
