/*
 * Dependency-free Dagger factory: one shared instance builds a fresh GalleryNavigator on every get
 * call.
 */
package dev.calsator.photok.gallery.ui.navigation;

import dagger.internal.Factory;

public final class GalleryNavigator_Factory implements Factory<GalleryNavigator> {
  @Override
  public GalleryNavigator get() {
    return newInstance();
  }

  public static GalleryNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryNavigator newInstance() {
    return new GalleryNavigator();
  }

  /**
   * Holder class delays creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final GalleryNavigator_Factory INSTANCE = new GalleryNavigator_Factory();
  }
}
