/*
 * Holds AlbumDetailViewModel's fully qualified class name as a string, plus a field of that type
 * set to null.
 */
package dev.calsator.photok.gallery.albums.detail.ui;

public final class AlbumDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    static AlbumDetailViewModel keepFieldType = null;
    public static String lazyClassKeyName = "dev.calsator.photok.gallery.albums.detail.ui.AlbumDetailViewModel";
}
