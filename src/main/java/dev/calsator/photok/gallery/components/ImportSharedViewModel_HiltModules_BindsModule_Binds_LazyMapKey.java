package dev.calsator.photok.gallery.components;

public final class ImportSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static ImportSharedViewModel keepFieldType;
    /**
     * Must stay equal to ImportSharedViewModel's fully qualified class name.
     */
    public static String lazyClassKeyName = "dev.calsator.photok.gallery.components.ImportSharedViewModel";
}
