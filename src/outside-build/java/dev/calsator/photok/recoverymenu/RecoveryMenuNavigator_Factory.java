/*
 * Produces RecoveryMenuNavigator through its no-argument constructor; create() returns one lazily
 * created factory from InstanceHolder, while get() builds a new navigator per call.
 */
package dev.calsator.photok.recoverymenu;

import dagger.internal.Factory;

public final class RecoveryMenuNavigator_Factory implements Factory<RecoveryMenuNavigator> {
  @Override
  public RecoveryMenuNavigator get() {
    return newInstance();
  }

  public static RecoveryMenuNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecoveryMenuNavigator newInstance() {
    return new RecoveryMenuNavigator();
  }

  private static final class InstanceHolder {
    static final RecoveryMenuNavigator_Factory INSTANCE = new RecoveryMenuNavigator_Factory();
  }
}
