/*
 * Provider returning a new ForwardDialerNavigator on each get(). The navigator takes no
 * constructor arguments, so one factory instance in InstanceHolder suffices.
 */
package dev.calsator.photok.forwarddialer;

import dagger.internal.Provider;

public final class ForwardDialerNavigator_Factory implements Provider {
  @Override
  public final Object get() {
    return new ForwardDialerNavigator();
  }

  public static final class InstanceHolder {
    static final ForwardDialerNavigator_Factory INSTANCE = new ForwardDialerNavigator_Factory();
  }
}
