/*
 * Supplies RecoveryMenuViewModel instances for Dagger: create() wraps a provider of
 * ToggleMainComponentUseCase, and each get() asks that provider for a use case and passes it to
 * newInstance, which calls the view model's constructor.
 */
package dev.calsator.photok.recoverymenu;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.calsator.photok.settings.ui.hideapp.usecase.ToggleMainComponentUseCase;

public final class RecoveryMenuViewModel_Factory implements Factory<RecoveryMenuViewModel> {
  private final Provider<ToggleMainComponentUseCase> toggleMainComponentUseCaseProvider;

  private RecoveryMenuViewModel_Factory(
      Provider<ToggleMainComponentUseCase> toggleMainComponentUseCaseProvider) {
    this.toggleMainComponentUseCaseProvider = toggleMainComponentUseCaseProvider;
  }

  @Override
  public RecoveryMenuViewModel get() {
    // A new view model is built per get(); whether the use case is shared between them depends on
    // what its provider returns.
    return newInstance(toggleMainComponentUseCaseProvider.get());
  }

  public static RecoveryMenuViewModel_Factory create(
      Provider<ToggleMainComponentUseCase> toggleMainComponentUseCaseProvider) {
    return new RecoveryMenuViewModel_Factory(toggleMainComponentUseCaseProvider);
  }

  public static RecoveryMenuViewModel newInstance(
      ToggleMainComponentUseCase toggleMainComponentUseCase) {
    return new RecoveryMenuViewModel(toggleMainComponentUseCase);
  }
}
