package dev.calsator.photok.backup.ui;

public final class BackupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static BackupViewModel keepFieldType;
    /**
     * Must stay equal to BackupViewModel's fully qualified class name.
     */
    public static String lazyClassKeyName = "dev.calsator.photok.backup.ui.BackupViewModel";
}
