/*
 * Builds an ImportViewModel from four Dagger providers passed to the constructor: the application,
 * the photo and album repositories, and the shared-URI store. Each get() call asks every provider
 * for a value, casts it, and passes all four to a new ImportViewModel. The factory keeps no
 * instance, so every call constructs a fresh view model.
 */
package dev.calsator.photok.gallery.ui.importing;

import android.app.Application;

import dagger.internal.Provider;

import dev.calsator.photok.gallery.albums.domain.AlbumRepository;
import dev.calsator.photok.model.repositories.PhotoRepository;

public final class ImportViewModel_Factory implements Provider {
    private Provider appProvider;
    private Provider photoRepositoryProvider;
    private Provider albumRepositoryProvider;
    private Provider sharedUrisStoreProvider;

    public ImportViewModel_Factory(Provider appProvider, Provider photoRepositoryProvider, Provider albumRepositoryProvider, Provider sharedUrisStoreProvider) {
        this.appProvider = appProvider;
        this.photoRepositoryProvider = photoRepositoryProvider;
        this.albumRepositoryProvider = albumRepositoryProvider;
        this.sharedUrisStoreProvider = sharedUrisStoreProvider;
    }

    @Override
    public final Object get() {
        // A provider that yields another type fails here with ClassCastException. The four values
        // are read in the same order as the ImportViewModel constructor parameters.
        Application application = (Application) appProvider.get();
        PhotoRepository photoRepository = (PhotoRepository) photoRepositoryProvider.get();
        AlbumRepository albumRepository = (AlbumRepository) albumRepositoryProvider.get();
        SharedUrisStore sharedUrisStore = (SharedUrisStore) sharedUrisStoreProvider.get();
        return new ImportViewModel(application, photoRepository, albumRepository, sharedUrisStore);
    }
}
