/*
 * Declares one method that fills a GalleryFragment's dependencies in place.
 */
package dev.calsator.photok.cgallery.ui;

public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment galleryFragment);
}
