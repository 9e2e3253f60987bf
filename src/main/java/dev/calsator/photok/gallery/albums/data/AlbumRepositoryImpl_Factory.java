/*
 * Dagger provider that builds a new AlbumRepositoryImpl on each get, from an AlbumDao and a
 * SortRepository fetched from its two wrapped providers.
 */
package dev.calsator.photok.gallery.albums.data;

import dagger.internal.Provider;

import dev.calsator.photok.model.database.dao.AlbumDao;
import dev.calsator.photok.sort.domain.SortRepository;

public final class AlbumRepositoryImpl_Factory implements Provider {
    private Provider albumDaoProvider;
    private Provider sortRepositoryProvider;

    public AlbumRepositoryImpl_Factory(Provider albumDaoProvider, Provider sortRepositoryProvider) {
        this.albumDaoProvider = albumDaoProvider;
        this.sortRepositoryProvider = sortRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The casts assume each raw provider yields the matching type, so a swapped provider
        // compiles but fails here with a ClassCastException.
        return new AlbumRepositoryImpl((AlbumDao) this.albumDaoProvider.get(), (SortRepository) this.sortRepositoryProvider.get());
    }
}
