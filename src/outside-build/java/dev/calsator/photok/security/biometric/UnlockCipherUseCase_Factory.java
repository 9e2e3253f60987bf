/*
 * Produces UnlockCipherUseCase via its no-argument constructor; create() hands back one lazily
 * created factory from InstanceHolder, and each get() builds a new use case.
 */
package dev.calsator.photok.security.biometric;

import dagger.internal.Factory;

public final class UnlockCipherUseCase_Factory implements Factory<UnlockCipherUseCase> {
  @Override
  public UnlockCipherUseCase get() {
    return newInstance();
  }

  public static UnlockCipherUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnlockCipherUseCase newInstance() {
    return new UnlockCipherUseCase();
  }

  private static final class InstanceHolder {
    static final UnlockCipherUseCase_Factory INSTANCE = new UnlockCipherUseCase_Factory();
  }
}
