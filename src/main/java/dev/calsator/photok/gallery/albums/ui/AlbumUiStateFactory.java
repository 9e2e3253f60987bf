package dev.calsator.photok.gallery.albums.ui;

/**
 * Has no fields or methods here, so any instance is interchangeable.
 */
public final class AlbumUiStateFactory {
    public static final int $stable = 0;
}
