/*
 * Turns a domain Album into the AlbumItem row for the albums screen: it keeps the uuid and name,
 * counts the files, and uses the first file as the cover.
 */
package dev.calsator.photok.gallery.albums;

import dev.calsator.photok.gallery.albums.domain.model.Album;
import dev.calsator.photok.gallery.albums.ui.compose.AlbumCover;
import dev.calsator.photok.gallery.albums.ui.compose.AlbumItem;
import dev.calsator.photok.model.database.entity.Photo;

import kotlin.collections.CollectionsKt;

public final class MappersKt {
    public static final AlbumItem toUi(Album album) {
        album.getClass();
        String uuid = album.getUuid();
        String name = album.getName();
        int size = album.getFiles().size();
        // An album with no files gets a null cover rather than throwing; for example, an empty
        // album maps to size 0 with no cover.
        Photo photo = CollectionsKt.firstOrNull(album.getFiles());
        return new AlbumItem(uuid, name, size, photo != null ? new AlbumCover(photo.getUuid(), photo.getType()) : null);
    }
}
