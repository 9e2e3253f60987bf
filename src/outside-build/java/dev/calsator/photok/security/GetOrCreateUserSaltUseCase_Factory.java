/*
 * Builds GetOrCreateUserSaltUseCase from a Config provider: get() fetches a Config on each call
 * and hands it to newInstance, which runs the constructor; create() is the way to obtain the
 * factory since its constructor is private.
 */
package dev.calsator.photok.security;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.calsator.photok.settings.data.Config;

public final class GetOrCreateUserSaltUseCase_Factory implements Factory<GetOrCreateUserSaltUseCase> {
  private final Provider<Config> configProvider;

  private GetOrCreateUserSaltUseCase_Factory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public GetOrCreateUserSaltUseCase get() {
    return newInstance(configProvider.get());
  }

  public static GetOrCreateUserSaltUseCase_Factory create(Provider<Config> configProvider) {
    return new GetOrCreateUserSaltUseCase_Factory(configProvider);
  }

  public static GetOrCreateUserSaltUseCase newInstance(Config config) {
    return new GetOrCreateUserSaltUseCase(config);
  }
}
