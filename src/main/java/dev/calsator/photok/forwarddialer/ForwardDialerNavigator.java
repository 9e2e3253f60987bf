package dev.calsator.photok.forwarddialer;

/**
 * Navigator to forward the user after identifing how to handle the following launch
 */
public final class ForwardDialerNavigator {
  public static final int $stable = 0;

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
