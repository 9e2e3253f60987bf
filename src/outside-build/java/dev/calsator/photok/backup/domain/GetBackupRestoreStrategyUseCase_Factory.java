/*
 * Dagger factory that assembles GetBackupRestoreStrategyUseCase from four strategies, typed
 * RestoreBackupV1 through RestoreBackupV4. create captures a provider for each type. get asks
 * every provider for an instance in V1-to-V4 order, then hands all four to newInstance, which
 * calls the constructor. newInstance can also be called directly when the four strategies are
 * already in hand.
 */
package dev.calsator.photok.backup.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBackupRestoreStrategyUseCase_Factory implements Factory<GetBackupRestoreStrategyUseCase> {
  private final Provider<RestoreBackupV1> v1StrategyProvider;

  private final Provider<RestoreBackupV2> v2StrategyProvider;

  private final Provider<RestoreBackupV3> v3StrategyProvider;

  private final Provider<RestoreBackupV4> v4StrategyProvider;

  private GetBackupRestoreStrategyUseCase_Factory(
      Provider<RestoreBackupV1> v1StrategyProvider,
      Provider<RestoreBackupV2> v2StrategyProvider,
      Provider<RestoreBackupV3> v3StrategyProvider,
      Provider<RestoreBackupV4> v4StrategyProvider) {
    this.v1StrategyProvider = v1StrategyProvider;
    this.v2StrategyProvider = v2StrategyProvider;
    this.v3StrategyProvider = v3StrategyProvider;
    this.v4StrategyProvider = v4StrategyProvider;
  }

  @Override
  public GetBackupRestoreStrategyUseCase get() {
    // Each call to get resolves all four providers, even if the built use case ends up using only
    // some of them. Whether each resolved strategy is new or shared depends on the providers, not
    // on this factory.
    return newInstance(v1StrategyProvider.get(), v2StrategyProvider.get(), v3StrategyProvider.get(), v4StrategyProvider.get());
  }

  public static GetBackupRestoreStrategyUseCase_Factory create(
      Provider<RestoreBackupV1> v1StrategyProvider,
      Provider<RestoreBackupV2> v2StrategyProvider,
      Provider<RestoreBackupV3> v3StrategyProvider,
      Provider<RestoreBackupV4> v4StrategyProvider) {
    return new GetBackupRestoreStrategyUseCase_Factory(v1StrategyProvider, v2StrategyProvider, v3StrategyProvider, v4StrategyProvider);
  }

  public static GetBackupRestoreStrategyUseCase newInstance(RestoreBackupV1 v1Strategy,
      RestoreBackupV2 v2Strategy, RestoreBackupV3 v3Strategy, RestoreBackupV4 v4Strategy) {
    return new GetBackupRestoreStrategyUseCase(v1Strategy, v2Strategy, v3Strategy, v4Strategy);
  }
}
