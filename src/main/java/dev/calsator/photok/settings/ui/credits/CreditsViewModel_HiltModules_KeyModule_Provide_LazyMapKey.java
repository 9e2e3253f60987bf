package dev.calsator.photok.settings.ui.credits;

public final class CreditsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static CreditsViewModel keepFieldType;
    /**
     * Must stay equal to CreditsViewModel's fully qualified class name.
     */
    public static String lazyClassKeyName = "dev.calsator.photok.settings.ui.credits.CreditsViewModel";
}
