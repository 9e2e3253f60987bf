package dev.calsator.photok.gallery.albums.ui.compose;

public final class CreateAlbumViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static CreateAlbumViewModel keepFieldType;
    /**
     * Must stay equal to CreateAlbumViewModel's fully qualified class name.
     */
    public static String lazyClassKeyName = "dev.calsator.photok.gallery.albums.ui.compose.CreateAlbumViewModel";
}
