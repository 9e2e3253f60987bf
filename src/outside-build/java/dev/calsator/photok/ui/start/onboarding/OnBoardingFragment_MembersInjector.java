/*
 * Sets the config field on an OnBoardingFragment that already exists, taking the value from a
 * Config provider. It never constructs the fragment, so injectMembers must run on a built instance
 * before that field is read.
 */
package dev.calsator.photok.ui.start.onboarding;

import dagger.MembersInjector;

import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class OnBoardingFragment_MembersInjector implements MembersInjector<OnBoardingFragment> {
  private final Provider<Config> configProvider;

  public OnBoardingFragment_MembersInjector(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<OnBoardingFragment> create(Provider<Config> configProvider) {
    return new OnBoardingFragment_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(OnBoardingFragment instance) {
    injectConfig(instance, configProvider.get());
  }

  public static void injectConfig(OnBoardingFragment instance, Config config) {
    // Writes the field directly, so config must stay visible to this package.
    instance.config = config;
  }
}
