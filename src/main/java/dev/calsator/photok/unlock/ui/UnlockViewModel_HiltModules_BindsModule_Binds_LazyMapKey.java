package dev.calsator.photok.unlock.ui;

public final class UnlockViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static UnlockViewModel keepFieldType;
    /**
     * Must stay equal to UnlockViewModel's fully qualified class name.
     */
    public static String lazyClassKeyName = "dev.calsator.photok.unlock.ui.UnlockViewModel";
}
