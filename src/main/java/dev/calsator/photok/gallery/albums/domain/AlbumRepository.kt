package dev.calsator.photok.gallery.albums.domain

/**
 * The user's albums and the photos linked into them.
 */
interface AlbumRepository {

    /** Removes every album with its links; the photos stay. */
    suspend fun deleteAll()

    suspend fun link(photoUUIDs: List<String>, albumUUID: String)
}
