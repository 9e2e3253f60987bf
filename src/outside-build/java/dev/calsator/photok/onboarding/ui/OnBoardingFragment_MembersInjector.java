/*
 * Sets the Config field on an OnBoardingFragment that already exists; injectMembers reads a Config
 * from the provider on each call and assigns it through injectConfig.
 */
package dev.calsator.photok.onboarding.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dev.calsator.photok.settings.data.Config;

public final class OnBoardingFragment_MembersInjector implements MembersInjector<OnBoardingFragment> {
  private final Provider<Config> configProvider;

  private OnBoardingFragment_MembersInjector(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public void injectMembers(OnBoardingFragment instance) {
    injectConfig(instance, configProvider.get());
  }

  public static MembersInjector<OnBoardingFragment> create(Provider<Config> configProvider) {
    return new OnBoardingFragment_MembersInjector(configProvider);
  }

  /**
   * Writes the field directly, so the fragment's config field must not be private.
   */
  public static void injectConfig(OnBoardingFragment instance, Config config) {
    instance.config = config;
  }
}
