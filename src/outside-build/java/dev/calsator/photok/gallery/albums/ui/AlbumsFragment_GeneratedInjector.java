/*
 * Declares the single method that fills an albums list fragment's injected fields.
 */
package dev.calsator.photok.gallery.albums.ui;

public interface AlbumsFragment_GeneratedInjector {
  void injectAlbumsFragment(AlbumsFragment albumsFragment);
}
