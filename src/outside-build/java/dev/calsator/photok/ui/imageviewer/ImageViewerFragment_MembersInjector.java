/*
 * Sets the config field of an already created ImageViewerFragment from a Config provider, with
 * injectMembers resolving the value and injectConfig doing the plain field write.
 */
package dev.calsator.photok.ui.imageviewer;

import dagger.MembersInjector;

import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class ImageViewerFragment_MembersInjector implements MembersInjector<ImageViewerFragment> {
  private final Provider<Config> configProvider;

  public ImageViewerFragment_MembersInjector(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<ImageViewerFragment> create(Provider<Config> configProvider) {
    return new ImageViewerFragment_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(ImageViewerFragment instance) {
    injectConfig(instance, configProvider.get());
  }

  public static void injectConfig(ImageViewerFragment instance, Config config) {
    // Writes the field directly, so config must stay non-private and reachable from this package.
    instance.config = config;
  }
}
