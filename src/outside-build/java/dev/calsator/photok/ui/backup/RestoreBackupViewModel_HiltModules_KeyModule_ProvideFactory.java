/*
 * Exposes the key string from RestoreBackupViewModel_HiltModules.KeyModule as a Factory; create
 * returns one shared stateless instance held lazily in InstanceHolder, and get and provide both
 * read KeyModule.provide.
 */
package dev.calsator.photok.ui.backup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestoreBackupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RestoreBackupViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(RestoreBackupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RestoreBackupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestoreBackupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
