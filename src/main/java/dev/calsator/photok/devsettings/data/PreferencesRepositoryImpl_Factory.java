/*
 * Creates a fresh PreferencesRepositoryImpl for each get() call, fetching the Context from
 * contextProvider each time, so nothing is cached in this provider.
 */
package dev.calsator.photok.devsettings.data;

import android.content.Context;

import dagger.internal.Provider;

public final class PreferencesRepositoryImpl_Factory implements Provider<PreferencesRepositoryImpl> {
  private Provider<Context> contextProvider;

  public PreferencesRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final PreferencesRepositoryImpl get() {
    return new PreferencesRepositoryImpl(contextProvider.get());
  }
}
