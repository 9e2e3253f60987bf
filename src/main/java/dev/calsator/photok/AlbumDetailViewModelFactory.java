/*
 * Builds an AlbumDetailViewModel for one album id, pairing that runtime argument with the album
 * repository, sort repository and resources taken from the singleton component behind the stored
 * switching provider.
 */
package dev.calsator.photok;

import dev.calsator.photok.gallery.albums.detail.ui.AlbumDetailViewModel;

class AlbumDetailViewModelFactory implements AlbumDetailViewModel.Factory {
    private final DaggerBaseApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public AlbumDetailViewModelFactory(DaggerBaseApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final AlbumDetailViewModel create(String albumId) {
        // Each call yields a new view model, and only albumId differs between calls.
        return new AlbumDetailViewModel(albumId, this.switchingProvider.singletonCImpl.albumRepositoryImpl(), this.switchingProvider.singletonCImpl.sortRepositoryImpl(), this.switchingProvider.singletonCImpl.resources());
    }
}
