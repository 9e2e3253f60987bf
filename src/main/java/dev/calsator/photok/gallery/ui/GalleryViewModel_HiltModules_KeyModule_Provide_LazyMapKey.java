package dev.calsator.photok.gallery.ui;

public final class GalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static GalleryViewModel keepFieldType;
    /**
     * Must stay equal to GalleryViewModel's fully qualified class name.
     */
    public static String lazyClassKeyName = "dev.calsator.photok.gallery.ui.GalleryViewModel";
}
