/*
 * Dagger provider that builds a new AlbumsViewModel on each get from an AlbumRepository, an
 * AlbumUiStateFactory and a Config, each fetched from its own wrapped provider.
 */
package dev.calsator.photok.gallery.albums.ui;

import dagger.internal.Provider;

import dev.calsator.photok.gallery.albums.domain.AlbumRepository;
import dev.calsator.photok.settings.data.Config;

public final class AlbumsViewModel_Factory implements Provider {
    private Provider albumUiStateFactoryProvider;
    private Provider albumsRepositoryImplProvider;
    private Provider configProvider;

    /**
     * The parameter order is repository, state factory, then config, which is not the field order.
     * All three are raw Providers, so swapped arguments compile and fail only as a cast error in
     * get.
     */
    public AlbumsViewModel_Factory(Provider albumsRepositoryImplProvider, Provider albumUiStateFactoryProvider, Provider configProvider) {
        this.albumsRepositoryImplProvider = albumsRepositoryImplProvider;
        this.albumUiStateFactoryProvider = albumUiStateFactoryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new AlbumsViewModel((AlbumRepository) this.albumsRepositoryImplProvider.get(), (AlbumUiStateFactory) this.albumUiStateFactoryProvider.get(), (Config) this.configProvider.get());
    }
}
