/*
 * Backs the album screens with Room. Each album row is joined with its photos, ordered by the sort
 * stored for that album. The flows emit again when the album rows or a sort change and whenever
 * the DAO's photo queries emit. Writes go straight to the DAO, apart from deleting, which looks
 * the album up first.
 */
package dev.calsator.photok.gallery.albums.data

import androidx.sqlite.db.SimpleSQLiteQuery
import dev.calsator.photok.gallery.albums.domain.AlbumRepository
import dev.calsator.photok.gallery.albums.domain.model.Album
import dev.calsator.photok.model.database.dao.AlbumDao
import dev.calsator.photok.model.database.entity.AlbumTable
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.sort.domain.Sort
import dev.calsator.photok.sort.domain.SortConfig
import dev.calsator.photok.sort.domain.SortRepository
import java.util.UUID
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalCoroutinesApi::class)
class AlbumRepositoryImpl(
    private val albumDao: AlbumDao,
    private val sortRepository: SortRepository,
) : AlbumRepository {

    override fun observeAlbums(): Flow<List<Album>> =
        albumDao.observeAllAlbums().flatMapLatest { rows ->
            if (rows.isEmpty()) {
                flowOf(emptyList())
            } else {
                // There is one photo flow per album, each in its own sort; the list keeps the
                // rows' order and is emitted again whenever any single album's photos change.
                combine(rows.map { row -> observePhotos(row.uuid).map { Album(row.uuid, row.name, it) } }) { it.toList() }
            }
        }

    override fun observeAlbum(albumUuid: String): Flow<Album?> =
        albumDao.observeAlbum(albumUuid).flatMapLatest { row ->
            if (row == null) flowOf(null) else observePhotos(albumUuid).map { Album(row.uuid, row.name, it) }
        }

    override suspend fun createAlbum(name: String) {
        // Each album gets a fresh random uuid and the current time in milliseconds.
        albumDao.insert(AlbumTable(name, UUID.randomUUID().toString(), System.currentTimeMillis()))
    }

    override suspend fun renameAlbum(albumUuid: String, name: String) = albumDao.renameAlbum(albumUuid, name)

    // The album's sort row goes with it through the sort table's cascading foreign key.
    override suspend fun deleteAlbum(albumUuid: String) {
        // first() takes one snapshot of the row, so an unknown uuid makes the call a no-op.
        val album = albumDao.observeAlbum(albumUuid).first() ?: return
        albumDao.unlinkAndDeleteAlbum(album)
    }

    override suspend fun link(photoUuids: List<String>, albumUuid: String) = albumDao.link(photoUuids, albumUuid)

    override suspend fun unlink(photoUuids: List<String>, albumUuid: String) = albumDao.unlink(photoUuids, albumUuid)

    // The links have no foreign key to their album, so they go first and explicitly.
    override suspend fun deleteAll() {
        albumDao.unlinkAll()
        albumDao.deleteAll()
    }

    override suspend fun getAllAlbums() = albumDao.getAllAlbums()

    override suspend fun getAllAlbumPhotoRefs() = albumDao.getAllAlbumPhotoRefs()

    /**
     * The album uuid is bound as a query argument, while the order column from the sort is put
     * into the text, since ORDER BY cannot take a bound argument.
     */
    override fun observePhotos(albumUuid: String, sort: Sort) = albumDao.observePhotosForAlbum(
        SimpleSQLiteQuery(
            "SELECT photo.* FROM photo JOIN album_photos_cross_ref ON photo.photo_uuid = album_photos_cross_ref.photo_uuid " +
                "WHERE album_photos_cross_ref.album_uuid = ? ORDER BY photo.${sort.orderBy}",
            arrayOf(albumUuid),
        ),
    )

    /** The album's photos in the album's stored sort. */
    private fun observePhotos(albumUuid: String): Flow<List<Photo>> =
        sortRepository.observeSort(SortConfig.Album(albumUuid)).flatMapLatest { observePhotos(albumUuid, it) }
}
