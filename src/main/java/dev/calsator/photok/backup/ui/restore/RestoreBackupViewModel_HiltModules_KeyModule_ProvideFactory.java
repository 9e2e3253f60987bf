/*
 * A provider whose get returns Boolean.TRUE. A single shared instance lives in the nested holder
 * class, which the JVM creates when that holder is first loaded.
 */
package dev.calsator.photok.backup.ui.restore;

import dagger.internal.Provider;

public final class RestoreBackupViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final RestoreBackupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestoreBackupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
