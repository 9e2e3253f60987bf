/*
 * Holds two Dagger modules that register LegacyEncryptionMigrationViewModel under its class key.
 * BindsModule puts the view model into a ViewModel map, and KeyModule puts the value true under
 * the same key.
 */
package dev.calsator.photok.security.migration.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LegacyEncryptionMigrationViewModel_HiltModules {
  private LegacyEncryptionMigrationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under a lazy key that names its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LegacyEncryptionMigrationViewModel.class)
    public abstract ViewModel binds(LegacyEncryptionMigrationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the constant true under the view model's class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LegacyEncryptionMigrationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
