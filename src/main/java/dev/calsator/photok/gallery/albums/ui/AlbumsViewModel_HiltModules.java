/*
 * Holds two empty nested classes, BindsModule and KeyModule, for AlbumsViewModel.
 */
package dev.calsator.photok.gallery.albums.ui;

public final class AlbumsViewModel_HiltModules {

    public static abstract class BindsModule {
    }

    public static final class KeyModule {
    }
}
