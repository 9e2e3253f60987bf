/*
 * Dagger factory for RestoreBackupViewModel. create keeps providers for the Application, the
 * GetBackupRestoreStrategyUseCase, the ValidateBackupUseCase and the IO helper. Each get call
 * resolves all four providers and passes the results to newInstance, which invokes the view model
 * constructor.
 */
package dev.calsator.photok.backup.ui;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.calsator.photok.backup.domain.GetBackupRestoreStrategyUseCase;
import dev.calsator.photok.backup.domain.ValidateBackupUseCase;
import dev.calsator.photok.model.io.IO;

public final class RestoreBackupViewModel_Factory implements Factory<RestoreBackupViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<GetBackupRestoreStrategyUseCase> getRestoreStrategyProvider;

  private final Provider<ValidateBackupUseCase> validateBackupProvider;

  private final Provider<IO> ioProvider;

  private RestoreBackupViewModel_Factory(Provider<Application> appProvider,
      Provider<GetBackupRestoreStrategyUseCase> getRestoreStrategyProvider,
      Provider<ValidateBackupUseCase> validateBackupProvider, Provider<IO> ioProvider) {
    this.appProvider = appProvider;
    this.getRestoreStrategyProvider = getRestoreStrategyProvider;
    this.validateBackupProvider = validateBackupProvider;
    this.ioProvider = ioProvider;
  }

  @Override
  public RestoreBackupViewModel get() {
    // Providers are resolved in field order, starting with the application, on every call. Each
    // get therefore returns a new view model built from whatever the providers hand back at that
    // moment.
    return newInstance(appProvider.get(), getRestoreStrategyProvider.get(), validateBackupProvider.get(), ioProvider.get());
  }

  public static RestoreBackupViewModel_Factory create(
      Provider<Application> appProvider,
      Provider<GetBackupRestoreStrategyUseCase> getRestoreStrategyProvider,
      Provider<ValidateBackupUseCase> validateBackupProvider, Provider<IO> ioProvider) {
    return new RestoreBackupViewModel_Factory(appProvider, getRestoreStrategyProvider, validateBackupProvider, ioProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold all four
   * dependencies.
   */
  public static RestoreBackupViewModel newInstance(Application app,
      GetBackupRestoreStrategyUseCase getRestoreStrategy, ValidateBackupUseCase validateBackup,
      IO io) {
    return new RestoreBackupViewModel(app, getRestoreStrategy, validateBackup, io);
  }
}
