/*
 * Registers RestoreBackupViewModel twice: BindsModule maps it as a ViewModel under its class-name
 * string, and KeyModule adds that same string to a set of strings.
 */
package dev.calsator.photok.ui.backup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RestoreBackupViewModel_HiltModules {
  private RestoreBackupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("dev.calsator.photok.ui.backup.RestoreBackupViewModel")
    public abstract ViewModel binds(RestoreBackupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds so the set entry matches the map key.
      return "dev.calsator.photok.ui.backup.RestoreBackupViewModel";
    }
  }
}
