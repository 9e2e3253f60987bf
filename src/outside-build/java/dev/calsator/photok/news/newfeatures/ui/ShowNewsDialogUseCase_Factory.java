/*
 * Dagger factory for ShowNewsDialogUseCase, whose only dependency is a Config; each get reads one
 * from the stored provider and builds a new use case.
 */
package dev.calsator.photok.news.newfeatures.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.calsator.photok.settings.data.Config;

public final class ShowNewsDialogUseCase_Factory implements Factory<ShowNewsDialogUseCase> {
  private final Provider<Config> configProvider;

  private ShowNewsDialogUseCase_Factory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ShowNewsDialogUseCase get() {
    return newInstance(configProvider.get());
  }

  public static ShowNewsDialogUseCase_Factory create(Provider<Config> configProvider) {
    return new ShowNewsDialogUseCase_Factory(configProvider);
  }

  /**
   * Skips the provider when a Config is already in hand.
   */
  public static ShowNewsDialogUseCase newInstance(Config config) {
    return new ShowNewsDialogUseCase(config);
  }
}
