/*
 * Builds an AlbumDetailViewModel for a given album uuid, combining that runtime argument with a
 * repository, sort repository and Resources taken from providers.
 */
package dev.calsator.photok.gallery.albums.detail.ui;

import android.content.res.Resources;

import dagger.internal.Provider;

import dev.calsator.photok.gallery.albums.domain.AlbumRepository;
import dev.calsator.photok.sort.domain.SortRepository;

public final class AlbumDetailViewModel_Factory {
    private Provider albumRepositoryProvider;
    private Provider resourcesProvider;
    private Provider sortRepositoryProvider;

    public final AlbumDetailViewModel get(String albumUuid) {
        // The constructor order is uuid, repository, sort repository, resources, which differs
        // from the field order, so keep the casts aligned with it.
        return new AlbumDetailViewModel(albumUuid, (AlbumRepository) this.albumRepositoryProvider.get(), (SortRepository) this.sortRepositoryProvider.get(), (Resources) this.resourcesProvider.get());
    }
}
