package dev.calsator.photok.gallery.albums.domain

import dev.calsator.photok.model.database.entity.AlbumTable
import dev.calsator.photok.model.database.ref.AlbumPhotoCrossRefTable

/**
 * The user's albums and the photos linked into them.
 */
interface AlbumRepository {

    /** Removes every album with its links; the photos stay. */
    suspend fun deleteAll()

    suspend fun getAllAlbums(): List<AlbumTable>

    suspend fun getAllAlbumPhotoRefs(): List<AlbumPhotoCrossRefTable>

    suspend fun link(photoUUIDs: List<String>, albumUUID: String)
}
