/*
 * Builds MainViewModel instances from an Application provider; get resolves the Application each
 * time and passes it to the static newInstance, which also serves callers that already hold an
 * Application.
 */
package dev.calsator.photok.ui;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Application> appProvider;

  public MainViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(appProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Application> appProvider) {
    return new MainViewModel_Factory(appProvider);
  }

  public static MainViewModel newInstance(Application app) {
    return new MainViewModel(app);
  }
}
