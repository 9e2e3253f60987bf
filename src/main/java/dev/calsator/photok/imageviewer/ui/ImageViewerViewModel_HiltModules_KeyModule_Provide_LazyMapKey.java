package dev.calsator.photok.imageviewer.ui;

public final class ImageViewerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ImageViewerViewModel keepFieldType;
    /**
     * Must stay equal to ImageViewerViewModel's fully qualified class name.
     */
    public static String lazyClassKeyName = "dev.calsator.photok.imageviewer.ui.ImageViewerViewModel";
}
