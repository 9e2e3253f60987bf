/*
 * Fills the config and navigator fields of an existing RecoveryMenuActivity. injectMembers takes
 * one value from each stored provider per call and passes it to the static setters, which can also
 * be called directly with values already in hand.
 */
package dev.calsator.photok.recoverymenu;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dev.calsator.photok.settings.data.Config;

public final class RecoveryMenuActivity_MembersInjector implements MembersInjector<RecoveryMenuActivity> {
  private final Provider<Config> configProvider;

  private final Provider<RecoveryMenuNavigator> navigatorProvider;

  private RecoveryMenuActivity_MembersInjector(Provider<Config> configProvider,
      Provider<RecoveryMenuNavigator> navigatorProvider) {
    this.configProvider = configProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(RecoveryMenuActivity instance) {
    // Config is assigned before the navigator; each get() may create or reuse an object, as that
    // provider decides.
    injectConfig(instance, configProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<RecoveryMenuActivity> create(Provider<Config> configProvider,
      Provider<RecoveryMenuNavigator> navigatorProvider) {
    return new RecoveryMenuActivity_MembersInjector(configProvider, navigatorProvider);
  }

  public static void injectConfig(RecoveryMenuActivity instance, Config config) {
    instance.config = config;
  }

  public static void injectNavigator(RecoveryMenuActivity instance,
      RecoveryMenuNavigator navigator) {
    instance.navigator = navigator;
  }
}
