/*
 * Supplies GalleryUiStateFactory objects, which need no dependencies, so get builds a fresh one on
 * every call.
 */
package dev.calsator.photok.cgallery.ui;

import dagger.internal.Factory;

public final class GalleryUiStateFactory_Factory implements Factory<GalleryUiStateFactory> {
  @Override
  public GalleryUiStateFactory get() {
    return newInstance();
  }

  public static GalleryUiStateFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryUiStateFactory newInstance() {
    return new GalleryUiStateFactory();
  }

  /**
   * The holder class creates the shared factory only when create first touches it, and class
   * initialization makes it one instance.
   */
  private static final class InstanceHolder {
    private static final GalleryUiStateFactory_Factory INSTANCE = new GalleryUiStateFactory_Factory();
  }
}
