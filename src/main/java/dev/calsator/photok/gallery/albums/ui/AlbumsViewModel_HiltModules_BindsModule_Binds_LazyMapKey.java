/*
 * Holds AlbumsViewModel's qualified class name as a string, plus a null field of that type.
 */
package dev.calsator.photok.gallery.albums.ui;

public final class AlbumsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static AlbumsViewModel keepFieldType = null;
    public static String lazyClassKeyName = "dev.calsator.photok.gallery.albums.ui.AlbumsViewModel";
}
