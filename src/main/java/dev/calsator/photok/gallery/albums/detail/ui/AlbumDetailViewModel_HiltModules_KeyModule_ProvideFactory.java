/*
 * Provider whose get always returns Boolean.TRUE, with one shared instance kept in InstanceHolder.
 */
package dev.calsator.photok.gallery.albums.detail.ui;

import dagger.internal.Provider;

public final class AlbumDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        /**
         * The holder class is initialized on first access, so this instance is created once, and
         * only when it is first needed.
         */
        static final AlbumDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
