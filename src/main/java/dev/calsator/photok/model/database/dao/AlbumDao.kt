/*
 * Declares the album queries that Room implements and builds multi-step operations on top of them.
 * Each abstract member maps to a single statement or query. The open members chain those calls:
 * one removes an album's links before its row, and linking stamps the album's modified time. The
 * observe members return Flows, while the get members read once.
 */
package dev.calsator.photok.model.database.dao

import androidx.sqlite.db.SupportSQLiteQuery
import dev.calsator.photok.model.database.entity.AlbumTable
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.model.database.ref.AlbumPhotoCrossRefTable
import kotlinx.coroutines.flow.Flow

/**
 * The open members combine several statements; AlbumDao_Impl runs each of them in one transaction.
 */
abstract class AlbumDao {

    abstract suspend fun insert(album: AlbumTable): Long

    abstract suspend fun delete(album: AlbumTable): Int

    abstract suspend fun internalLink(photoUUID: String, albumUUID: String, linkedAt: Long)

    abstract suspend fun deleteAll()

    abstract suspend fun insert(crossRef: AlbumPhotoCrossRefTable)

    abstract suspend fun unlink(photoUUID: String)

    abstract suspend fun removeAllPhotosFromAlbum(albumUUID: String)

    abstract suspend fun unlink(photoUUIDs: List<String>, albumUUID: String)

    abstract suspend fun unlinkAll()

    abstract suspend fun updatePinned(photoUUIDs: List<String>, albumUUID: String, isPinned: Boolean)

    abstract suspend fun renameAlbum(albumUUID: String, name: String)

    abstract suspend fun updateModifiedAt(albumUUID: String, modifiedAt: Long)

    abstract fun observePinnedPhotoUUIDs(albumUUID: String): Flow<List<String>>

    abstract fun observeAlbum(albumUUID: String): Flow<AlbumTable?>

    abstract fun observeAllAlbums(): Flow<List<AlbumTable>>

    abstract suspend fun getAllAlbums(): List<AlbumTable>

    abstract suspend fun getAllAlbumPhotoRefs(): List<AlbumPhotoCrossRefTable>

    /**
     * [query] selects photos joined with `album_photos_cross_ref`; re-emits when either changes.
     */
    abstract fun observePhotosForAlbum(query: SupportSQLiteQuery): Flow<List<Photo>>

    abstract suspend fun getPhotosForAlbum(query: SupportSQLiteQuery): List<Photo>

    /**
     * The links go first so that no album_photos_cross_ref row is left naming a deleted album; the
     * result is delete's count of removed album rows.
     */
    open suspend fun unlinkAndDeleteAlbum(album: AlbumTable): Int {
        removeAllPhotosFromAlbum(album.uuid)
        return delete(album)
    }

    /**
     * Linking changes the album, so its modified_at moves to [linkedAt].
     */
    open suspend fun link(photoId: String, albumId: String, linkedAt: Long) {
        internalLink(photoId, albumId, linkedAt)
        updateModifiedAt(albumId, linkedAt)
    }

    /**
     * All photos share one timestamp, so they get the same linkedAt and the album's modified_at
     * ends at it; an empty list links nothing and leaves modified_at unchanged.
     */
    open suspend fun link(photoUUIDs: List<String>, albumUUID: String) {
        val linkedAt = System.currentTimeMillis()
        // Each call goes through the single-photo link, so modified_at is written once per photo.
        photoUUIDs.forEach { link(it, albumUUID, linkedAt) }
    }
}
