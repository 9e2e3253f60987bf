/*
 * Supplies the constant Boolean.TRUE through Dagger's Provider interface, with one shared instance
 * kept in a nested holder class.
 */
package dev.calsator.photok.gallery.albums.ui;

import dagger.internal.Provider;

public final class AlbumsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * Java builds this instance only when InstanceHolder is first touched, so the factory is
     * created lazily.
     */
    static final AlbumsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
