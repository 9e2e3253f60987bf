/*
 * Sets a GalleryFragment's navigator and config fields from two held providers each time
 * injectMembers runs, navigator first, then config. The static setters let a caller assign either
 * field directly with a value it already has.
 */
package dev.calsator.photok.cgallery.ui;

import dagger.MembersInjector;

import dev.calsator.photok.cgallery.ui.navigation.GalleryNavigator;
import dev.calsator.photok.settings.data.Config;

import javax.inject.Provider;

public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  private final Provider<GalleryNavigator> navigatorProvider;

  private final Provider<Config> configProvider;

  public GalleryFragment_MembersInjector(Provider<GalleryNavigator> navigatorProvider,
      Provider<Config> configProvider) {
    this.navigatorProvider = navigatorProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<GalleryFragment> create(
      Provider<GalleryNavigator> navigatorProvider, Provider<Config> configProvider) {
    return new GalleryFragment_MembersInjector(navigatorProvider, configProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    // Each call asks both providers again, so whether the fragment gets a shared or a new
    // navigator and config depends on how those providers are scoped.
    injectNavigator(instance, navigatorProvider.get());
    injectConfig(instance, configProvider.get());
  }

  public static void injectNavigator(GalleryFragment instance, GalleryNavigator navigator) {
    // Writes the field directly, so the fragment's navigator and config fields must stay visible
    // to this package.
    instance.navigator = navigator;
  }

  public static void injectConfig(GalleryFragment instance, Config config) {
    instance.config = config;
  }
}
