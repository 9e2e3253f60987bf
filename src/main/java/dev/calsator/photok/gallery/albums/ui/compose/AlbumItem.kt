package dev.calsator.photok.gallery.albums.ui.compose

import dev.calsator.photok.model.database.entity.PhotoType

/**
 * One album as its row shows it: the name, how many items it holds and the cover, if any.
 */
data class AlbumItem(
    val uuid: String,
    val name: String,
    val itemCount: Int,
    val albumCover: AlbumCover?,
)

/** The photo whose thumbnail stands for an album. */
data class AlbumCover(
    val uuid: String,
    val type: PhotoType,
)
