/*
 * Gives Dagger the app-wide coroutine scope from AppModule, through one shared factory instance.
 * Each get() calls AppModule.provideAppScope again, which builds a new scope every time. A null
 * result fails the not-null check.
 */
package dev.calsator.photok.di;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideAppScope();
  }

  public static AppModule_ProvideAppScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideAppScope() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppScope());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideAppScopeFactory INSTANCE = new AppModule_ProvideAppScopeFactory();
  }
}
