/*
 * Holds two empty nested classes, BindsModule and KeyModule, for AlbumDetailViewModel.
 */
package dev.calsator.photok.gallery.albums.detail.ui;

public final class AlbumDetailViewModel_HiltModules {

    public static abstract class BindsModule {
    }

    public static final class KeyModule {
    }
}
