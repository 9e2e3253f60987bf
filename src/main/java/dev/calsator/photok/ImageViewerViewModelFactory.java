/*
 * Creates an ImageViewerViewModel for one photo id, supplying the application, the photo, album
 * and sort repositories, the config and the session repository from the singleton component.
 */
package dev.calsator.photok;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import dev.calsator.photok.encryption.domain.SessionRepository;
import dev.calsator.photok.imageviewer.ui.ImageViewerViewModel;
import dev.calsator.photok.settings.data.Config;

class ImageViewerViewModelFactory implements ImageViewerViewModel.Factory {
    private final DaggerBaseApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public ImageViewerViewModelFactory(DaggerBaseApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final ImageViewerViewModel create(String photoId) {
        // Config and SessionRepository come from providers and are cast to their types, while the
        // rest come from component methods. The argument order must match the view model's
        // constructor.
        return new ImageViewerViewModel(photoId, ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.switchingProvider.singletonCImpl.applicationContextModule), this.switchingProvider.singletonCImpl.photoRepository(), this.switchingProvider.singletonCImpl.albumRepositoryImpl(), this.switchingProvider.singletonCImpl.sortRepositoryImpl(), (Config) this.switchingProvider.singletonCImpl.provideConfigProvider.get(), (SessionRepository) this.switchingProvider.singletonCImpl.sessionRepositoryImplProvider.get());
    }
}
