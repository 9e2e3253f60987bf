package dev.calsator.photok.gallery.albums.ui;

import dev.calsator.photok.gallery.albums.MappersKt;
import dev.calsator.photok.gallery.albums.domain.model.Album;
import dev.calsator.photok.gallery.albums.ui.compose.AlbumItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so any instance is interchangeable.
 */
public final class AlbumUiStateFactory {
    public static final int $stable = 0;

    /** The albums tab's rows, one per album, in the order given. */
    public final AlbumUiState create(List<Album> albums) {
        List<AlbumItem> items = new ArrayList<>(albums.size());
        for (Album album : albums) {
            items.add(MappersKt.toUi(album));
        }
        return new AlbumUiState(items);
    }
}
