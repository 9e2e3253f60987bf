/*
 * Holds one shared string key, "album_uuid", for the album detail uuid.
 */
package dev.calsator.photok.gallery.albums.detail.ui;

public final class AlbumDetailViewModelKt {
    public static final String ALBUM_DETAIL_UUID = "album_uuid";
}
