package dev.calsator.photok.forwarddialer;

import android.app.Activity;
import android.content.Intent;

import dev.calsator.photok.main.ui.MainActivity;

/**
 * Navigator to forward the user after identifing how to handle the following launch
 */
public final class ForwardDialerNavigator {
  public static final int $stable = 0;

  /**
   * Starts what the event asks for: the app's own entry, or the system dialer.
   */
  public final void navigate(@org.jetbrains.annotations.NotNull NavigationEvent event,
      @org.jetbrains.annotations.NotNull Activity activity) {
    if (event instanceof NavigationEvent.ForwardToApp) {
      activity.startActivity(new Intent(activity, MainActivity.class));
    } else {
      activity.startActivity(new Intent(Intent.ACTION_DIAL));
    }
  }

  /**
   * Navigation events
   */
  public abstract static class NavigationEvent {
    public static final int $stable = 8;

    /**
     * ForwardToApp and ForwardToDialer hold no state, so each kind needs only one shared instance.
     */
    public NavigationEvent() {
    }

    /**
     * Forward to app
     */
    public static final class ForwardToApp extends ForwardDialerNavigator.NavigationEvent {
      public static final int $stable = 0;
      /**
       * Reuse this instance; the event carries no data.
       */
      @org.jetbrains.annotations.NotNull
      public static final dev.calsator.photok.forwarddialer.ForwardDialerNavigator.NavigationEvent.ForwardToApp INSTANCE = new ForwardToApp();
    }

    /**
     * Forward to dialer
     */
    public static final class ForwardToDialer extends ForwardDialerNavigator.NavigationEvent {
      public static final int $stable = 0;
      /**
       * Reuse this instance; the event carries no data.
       */
      @org.jetbrains.annotations.NotNull
      public static final dev.calsator.photok.forwarddialer.ForwardDialerNavigator.NavigationEvent.ForwardToDialer INSTANCE = new ForwardToDialer();
    }
  }
}
