/*
 * Wraps ImageViewerViewModel_HiltModules.KeyModule.provide as a Factory of String; create hands
 * out one shared stateless instance held lazily in InstanceHolder.
 */
package dev.calsator.photok.ui.imageviewer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageViewerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImageViewerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null instead of passing null on to callers.
    return Preconditions.checkNotNullFromProvides(ImageViewerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ImageViewerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageViewerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
