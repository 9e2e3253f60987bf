package dev.calsator.photok.gallery.albums.domain.model

import dev.calsator.photok.model.database.entity.Photo

/**
 * An album with the photos linked into it, in the album's sort.
 */
data class Album(
    val uuid: String,
    val name: String,
    val files: List<Photo>,
)
