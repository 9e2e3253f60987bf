package dev.calsator.photok.gallery.components;

public final class AlbumPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static AlbumPickerViewModel keepFieldType;
    /**
     * Must stay equal to AlbumPickerViewModel's fully qualified class name.
     */
    public static String lazyClassKeyName = "dev.calsator.photok.gallery.components.AlbumPickerViewModel";
}
