package dev.calsator.photok.gallery.albums.domain

import dev.calsator.photok.gallery.albums.domain.model.Album
import dev.calsator.photok.model.database.entity.AlbumTable
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.model.database.ref.AlbumPhotoCrossRefTable
import dev.calsator.photok.sort.domain.Sort
import kotlinx.coroutines.flow.Flow

/**
 * The user's albums and the photos linked into them.
 */
interface AlbumRepository {

    /** Every album with its photos, each album in its own sort. */
    fun observeAlbums(): Flow<List<Album>>

    /** The album [albumUuid] with its photos in its sort; null once it is gone. */
    fun observeAlbum(albumUuid: String): Flow<Album?>

    suspend fun createAlbum(name: String)

    suspend fun renameAlbum(albumUuid: String, name: String)

    /** Removes the album with its links and its sort; the photos stay in the vault. */
    suspend fun deleteAlbum(albumUuid: String)

    /** Links the photos into the album; a photo linked already stays linked once. */
    suspend fun link(photoUuids: List<String>, albumUuid: String)

    /** Takes the photos out of the album; they stay in the vault. */
    suspend fun unlink(photoUuids: List<String>, albumUuid: String)

    /** Removes every album with its links; the photos stay. */
    suspend fun deleteAll()

    suspend fun getAllAlbums(): List<AlbumTable>

    suspend fun getAllAlbumPhotoRefs(): List<AlbumPhotoCrossRefTable>

    /** The photos of the album [albumUuid] in the order of [sort]; re-emits when they change. */
    fun observePhotos(albumUuid: String, sort: Sort): Flow<List<Photo>>
}
