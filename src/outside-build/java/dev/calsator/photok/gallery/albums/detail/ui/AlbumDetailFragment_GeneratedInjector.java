/*
 * Declares the single method that fills an album detail fragment's injected fields.
 */
package dev.calsator.photok.gallery.albums.detail.ui;

public interface AlbumDetailFragment_GeneratedInjector {
  void injectAlbumDetailFragment(AlbumDetailFragment albumDetailFragment);
}
