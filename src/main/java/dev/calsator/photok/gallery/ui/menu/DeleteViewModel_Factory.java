/*
 * Builds a DeleteViewModel from two Dagger providers, the application and the photo repository,
 * which are given at construction. Each get() reads both values, casts them and constructs a new
 * view model, keeping no instance between calls.
 */
package dev.calsator.photok.gallery.ui.menu;

import android.app.Application;

import dagger.internal.Provider;

import dev.calsator.photok.model.repositories.PhotoRepository;

public final class DeleteViewModel_Factory implements Provider {
    private Provider appProvider;
    private Provider photoRepositoryProvider;

    public DeleteViewModel_Factory(Provider appProvider, Provider photoRepositoryProvider) {
        this.appProvider = appProvider;
        this.photoRepositoryProvider = photoRepositoryProvider;
    }

    @Override
    public final Object get() {
        Application application = (Application) appProvider.get();
        PhotoRepository photoRepository = (PhotoRepository) photoRepositoryProvider.get();
        return new DeleteViewModel(application, photoRepository);
    }
}
