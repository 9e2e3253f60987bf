/*
 * Builds a ForwardDialerViewModel from two stored providers, one for the airplane-mode check and
 * one for Config. Config is where the view model keeps the last recovery-start timestamp. That
 * timestamp lets two launches within 5000 ms in airplane mode open the app.
 */
package dev.calsator.photok.forwarddialer;

import dagger.internal.Provider;

import dev.calsator.photok.forwarddialer.usecase.IsAirplaneModeOnUseCase;
import dev.calsator.photok.settings.data.Config;

public final class ForwardDialerViewModel_Factory implements Provider {
  private Provider<IsAirplaneModeOnUseCase> isAirplaneModeOnProvider;

  private Provider<Config> configProvider;

  public ForwardDialerViewModel_Factory(Provider<IsAirplaneModeOnUseCase> isAirplaneModeOnProvider, Provider<Config> configProvider) {
    this.isAirplaneModeOnProvider = isAirplaneModeOnProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // Each get() queries both providers again before constructing a new view model.
    IsAirplaneModeOnUseCase isAirplaneModeOn = isAirplaneModeOnProvider.get();
    Config config = configProvider.get();
    return new ForwardDialerViewModel(isAirplaneModeOn, config);
  }
}
