/*
 * Stores the AlbumDetailViewModel class name as a string, next to a null field typed as that
 * class.
 */
package dev.calsator.photok.gallery.albums.detail.ui;

public final class AlbumDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static AlbumDetailViewModel keepFieldType = null;
    public static String lazyClassKeyName = "dev.calsator.photok.gallery.albums.detail.ui.AlbumDetailViewModel";
}
