/*
 * Provider that returns a new field-less AlbumUiStateFactory on every get, with its own single
 * instance created lazily in InstanceHolder.
 */
package dev.calsator.photok.gallery.albums.ui;

import dagger.internal.Provider;

public final class AlbumUiStateFactory_Factory implements Provider {

    public static final class InstanceHolder {
        static final AlbumUiStateFactory_Factory INSTANCE = new AlbumUiStateFactory_Factory();
    }

    @Override
    public final Object get() {
        return new AlbumUiStateFactory();
    }
}
