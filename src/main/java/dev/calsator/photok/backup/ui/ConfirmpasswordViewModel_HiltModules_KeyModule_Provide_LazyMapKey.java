package dev.calsator.photok.backup.ui;

public final class ConfirmpasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ConfirmpasswordViewModel keepFieldType;
    /**
     * Must stay equal to ConfirmpasswordViewModel's fully qualified class name.
     */
    public static String lazyClassKeyName = "dev.calsator.photok.backup.ui.ConfirmpasswordViewModel";
}
