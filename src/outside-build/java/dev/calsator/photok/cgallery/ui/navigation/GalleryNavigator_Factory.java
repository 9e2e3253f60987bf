/*
 * Creates GalleryNavigator objects, each built with a Config that the held provider returns when
 * get is called.
 */
package dev.calsator.photok.cgallery.ui.navigation;

import dagger.internal.Factory;

import dev.calsator.photok.settings.data.Config;

import javax.inject.Provider;

public final class GalleryNavigator_Factory implements Factory<GalleryNavigator> {
  private final Provider<Config> configProvider;

  public GalleryNavigator_Factory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public GalleryNavigator get() {
    // The config is fetched on each call, not once when the factory is built, so each navigator
    // gets whatever the provider returns at that moment.
    return newInstance(configProvider.get());
  }

  public static GalleryNavigator_Factory create(Provider<Config> configProvider) {
    return new GalleryNavigator_Factory(configProvider);
  }

  public static GalleryNavigator newInstance(Config config) {
    return new GalleryNavigator(config);
  }
}
