/*
 * Stores the AlbumsViewModel class name as a string, beside a null field typed as that class.
 */
package dev.calsator.photok.gallery.albums.ui;

public final class AlbumsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static AlbumsViewModel keepFieldType = null;
    public static String lazyClassKeyName = "dev.calsator.photok.gallery.albums.ui.AlbumsViewModel";
}
