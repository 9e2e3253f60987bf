/*
 * Gives Dagger the Room database. Unlike the other AppModule factories, create builds a new
 * factory holding a Context provider. Each get() asks that provider for the Context, then calls
 * AppModule.providePhotokDatabase, which runs the database builder again. A null result fails the
 * not-null check.
 */
package dev.calsator.photok.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dev.calsator.photok.model.database.PhotokDatabase;

public final class AppModule_ProvidePhotokDatabaseFactory implements Factory<PhotokDatabase> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvidePhotokDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotokDatabase get() {
    return providePhotokDatabase(contextProvider.get());
  }

  public static AppModule_ProvidePhotokDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidePhotokDatabaseFactory(contextProvider);
  }

  public static PhotokDatabase providePhotokDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePhotokDatabase(context));
  }
}
