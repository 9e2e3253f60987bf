/*
 * Exposes the AddFirstPhotosViewModel class name as a string key, next to a static field whose
 * declared type is that class.
 */
package dev.calsator.photok.onboarding.ui;

public final class AddFirstPhotosViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static AddFirstPhotosViewModel keepFieldType;
    public static String lazyClassKeyName = "dev.calsator.photok.onboarding.ui.AddFirstPhotosViewModel";

    private AddFirstPhotosViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
    }
}
