package dev.calsator.photok.model.database.ref

/**
 * A row of `album_photos_cross_ref`: a photo linked into an album, keyed by both uuids.
 */
data class AlbumPhotoCrossRefTable(
    val albumUUID: String,
    val photoUUID: String,
    val linkedAt: Long,
    val pinned: Boolean,
)
