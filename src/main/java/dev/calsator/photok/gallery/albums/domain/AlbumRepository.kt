package dev.calsator.photok.gallery.albums.domain

import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.sort.domain.Sort
import kotlinx.coroutines.flow.Flow

/**
 * The user's albums and the photos linked into them.
 */
interface AlbumRepository {

    /** Removes every album with its links; the photos stay. */
    suspend fun deleteAll()

    /** The photos of the album [albumUuid] in the order of [sort]; re-emits when they change. */
    fun observePhotos(albumUuid: String, sort: Sort): Flow<List<Photo>>

    suspend fun link(photoUUIDs: List<String>, albumUUID: String)
}
