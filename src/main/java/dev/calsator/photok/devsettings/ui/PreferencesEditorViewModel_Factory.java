/*
 * Builds a new PreferencesEditorViewModel on each get(), handing it whatever PreferencesRepository
 * the provider returns at that call. The view model receives only the interface, not an
 * implementation class.
 */
package dev.calsator.photok.devsettings.ui;

import dagger.internal.Provider;

import dev.calsator.photok.devsettings.domain.PreferencesRepository;

public final class PreferencesEditorViewModel_Factory implements Provider<PreferencesEditorViewModel> {
  private Provider<PreferencesRepository> preferencesRepositoryProvider;

  public PreferencesEditorViewModel_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public final PreferencesEditorViewModel get() {
    return new PreferencesEditorViewModel(preferencesRepositoryProvider.get());
  }
}
