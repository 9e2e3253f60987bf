package dev.calsator.photok.settings.ui.hideapp;

public final class ToggleAppVisibilityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static ToggleAppVisibilityViewModel keepFieldType;
    /**
     * Must stay equal to ToggleAppVisibilityViewModel's fully qualified class name.
     */
    public static String lazyClassKeyName = "dev.calsator.photok.settings.ui.hideapp.ToggleAppVisibilityViewModel";
}
