/*
 * Declares AlbumsModule as an empty interface, with no methods or constants.
 */
package dev.calsator.photok.gallery.albums.di;

public interface AlbumsModule {
}
