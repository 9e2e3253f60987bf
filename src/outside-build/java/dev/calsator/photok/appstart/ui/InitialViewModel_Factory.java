/*
 * Builds InitialViewModel instances for Dagger. create stores a Config provider, and each get call
 * pulls a Config from it and passes it to newInstance, which calls the constructor.
 */
package dev.calsator.photok.appstart.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.calsator.photok.settings.data.Config;

public final class InitialViewModel_Factory implements Factory<InitialViewModel> {
  private final Provider<Config> configProvider;

  private InitialViewModel_Factory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public InitialViewModel get() {
    // A new view model is built on every call, because this factory caches nothing.
    return newInstance(configProvider.get());
  }

  public static InitialViewModel_Factory create(Provider<Config> configProvider) {
    return new InitialViewModel_Factory(configProvider);
  }

  public static InitialViewModel newInstance(Config config) {
    return new InitialViewModel(config);
  }
}
