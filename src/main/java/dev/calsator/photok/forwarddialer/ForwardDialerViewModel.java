package dev.calsator.photok.forwarddialer;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import dev.calsator.photok.forwarddialer.usecase.IsAirplaneModeOnUseCase;
import dev.calsator.photok.other.SingleLiveEvent;
import dev.calsator.photok.settings.data.Config;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * ViewModel for the [ForwardDialerActivity].
 * Handles logic to forward the user either to the android system dialer app
 * or to the entry activity of photok
 */
@HiltViewModel
public final class ForwardDialerViewModel extends ViewModel {
  private final IsAirplaneModeOnUseCase isAirplaneModeOn;
  private final Config config;
  @NotNull
  private final SingleLiveEvent<ForwardDialerNavigator.NavigationEvent> navigationEvent;
  public static final int $stable = 8;

  @Inject
  public ForwardDialerViewModel(@NotNull
  IsAirplaneModeOnUseCase isAirplaneModeOn, @NotNull
  Config config) {
    super();
    this.isAirplaneModeOn = isAirplaneModeOn;
    this.config = config;
    navigationEvent = new SingleLiveEvent<>();
  }

  /**
   * Evaluate what navigation event should be triggered and set it in [navigationEvent].
   */
  public final void evaluateNavigation() {
    // Outside airplane mode every launch goes to the dialer, and the stored timestamp is left
    // unchanged.
    if (isAirplaneModeOn.invoke()) {
      long currentTimeMillis = System.currentTimeMillis();
      // A second launch within 5 seconds while in airplane mode opens the app
      if (currentTimeMillis - config.getTimestampLastRecoveryStart() < 5000L) {
        navigationEvent.setValue(ForwardDialerNavigator.NavigationEvent.ForwardToApp.INSTANCE);
        // Reset to 0 so a third quick launch opens the dialer and starts a new window.
        config.setTimestampLastRecoveryStart(0L);
        return;
      }
      // Record this launch so that the next one within 5000 ms opens the app.
      config.setTimestampLastRecoveryStart(currentTimeMillis);
      navigationEvent.setValue(ForwardDialerNavigator.NavigationEvent.ForwardToDialer.INSTANCE);
      return;
    }
    navigationEvent.setValue(ForwardDialerNavigator.NavigationEvent.ForwardToDialer.INSTANCE);
  }

  @NotNull
  public final SingleLiveEvent<ForwardDialerNavigator.NavigationEvent> getNavigationEvent() {
    return navigationEvent;
  }
}
