/*
 * Implements AlbumDetailViewModel.Factory by passing the album uuid unchanged to
 * AlbumDetailViewModel_Factory.get, which does the building.
 */
package dev.calsator.photok.gallery.albums.detail.ui;

public final class AlbumDetailViewModel_Factory_Impl implements AlbumDetailViewModel.Factory {
    private AlbumDetailViewModel_Factory delegateFactory;

    @Override
    public final AlbumDetailViewModel create(String albumUuid) {
        return this.delegateFactory.get(albumUuid);
    }
}
