/*
 * Keeps the view model's qualified class name as a string key, alongside a null field typed to
 * that class.
 */
package dev.calsator.photok.imageviewer.ui;

public final class ImageViewerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dev.calsator.photok.imageviewer.ui.ImageViewerViewModel";

  static ImageViewerViewModel keepFieldType = null;
}
