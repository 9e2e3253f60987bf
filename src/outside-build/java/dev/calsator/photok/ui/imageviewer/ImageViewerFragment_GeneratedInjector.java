/*
 * Declares the hook through which a component injects dependencies into an ImageViewerFragment.
 */
package dev.calsator.photok.ui.imageviewer;

public interface ImageViewerFragment_GeneratedInjector {
  void injectImageViewerFragment(ImageViewerFragment imageViewerFragment);
}
