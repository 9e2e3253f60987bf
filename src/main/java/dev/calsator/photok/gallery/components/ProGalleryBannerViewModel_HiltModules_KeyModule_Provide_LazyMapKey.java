package dev.calsator.photok.gallery.components;

public final class ProGalleryBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ProGalleryBannerViewModel keepFieldType;
    /**
     * Must stay equal to ProGalleryBannerViewModel's fully qualified class name.
     */
    public static String lazyClassKeyName = "dev.calsator.photok.gallery.components.ProGalleryBannerViewModel";
}
