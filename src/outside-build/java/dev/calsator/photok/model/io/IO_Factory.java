/*
 * Dagger factory that builds a new IO from a Context read from its provider on each get call.
 */
package dev.calsator.photok.model.io;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IO_Factory implements Factory<IO> {
  private final Provider<Context> contextProvider;

  private IO_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IO get() {
    return newInstance(contextProvider.get());
  }

  public static IO_Factory create(Provider<Context> contextProvider) {
    return new IO_Factory(contextProvider);
  }

  /**
   * Direct construction path for callers that already hold a Context.
   */
  public static IO newInstance(Context context) {
    return new IO(context);
  }
}
