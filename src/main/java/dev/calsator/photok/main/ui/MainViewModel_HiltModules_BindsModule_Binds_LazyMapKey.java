package dev.calsator.photok.main.ui;

public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static MainViewModel keepFieldType;
    /**
     * Must stay equal to MainViewModel's fully qualified class name.
     */
    public static String lazyClassKeyName = "dev.calsator.photok.main.ui.MainViewModel";
}
