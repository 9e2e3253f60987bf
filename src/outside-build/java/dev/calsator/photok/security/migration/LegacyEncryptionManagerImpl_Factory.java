/*
 * Supplies LegacyEncryptionManagerImpl instances to Dagger through a factory that needs no
 * arguments; create always returns one shared factory, but each get builds a new manager.
 */
package dev.calsator.photok.security.migration;

import dagger.internal.Factory;

public final class LegacyEncryptionManagerImpl_Factory implements Factory<LegacyEncryptionManagerImpl> {
  @Override
  public LegacyEncryptionManagerImpl get() {
    return newInstance();
  }

  public static LegacyEncryptionManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyEncryptionManagerImpl newInstance() {
    return new LegacyEncryptionManagerImpl();
  }

  /**
   * The JVM initializes this holder on first use, so the shared factory is created lazily and only
   * once.
   */
  private static final class InstanceHolder {
    static final LegacyEncryptionManagerImpl_Factory INSTANCE = new LegacyEncryptionManagerImpl_Factory();
  }
}
