package dev.calsator.photok.main.ui;

public final class AppNavViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static AppNavViewModel keepFieldType;
    /**
     * Must stay equal to AppNavViewModel's fully qualified class name.
     */
    public static String lazyClassKeyName = "dev.calsator.photok.main.ui.AppNavViewModel";
}
