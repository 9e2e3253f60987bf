package dev.calsator.photok.gallery.albums.data

import androidx.sqlite.db.SimpleSQLiteQuery
import dev.calsator.photok.gallery.albums.domain.AlbumRepository
import dev.calsator.photok.model.database.dao.AlbumDao
import dev.calsator.photok.sort.domain.Sort
import dev.calsator.photok.sort.domain.SortRepository

class AlbumRepositoryImpl(
    private val albumDao: AlbumDao,
    private val sortRepository: SortRepository,
) : AlbumRepository {

    // The links have no foreign key to their album, so they go first and explicitly.
    override suspend fun deleteAll() {
        albumDao.unlinkAll()
        albumDao.deleteAll()
    }

    override fun observePhotos(albumUuid: String, sort: Sort) = albumDao.observePhotosForAlbum(
        SimpleSQLiteQuery(
            "SELECT photo.* FROM photo JOIN album_photos_cross_ref ON photo.photo_uuid = album_photos_cross_ref.photo_uuid " +
                "WHERE album_photos_cross_ref.album_uuid = ? ORDER BY photo.${sort.orderBy}",
            arrayOf(albumUuid),
        ),
    )

    override suspend fun link(photoUUIDs: List<String>, albumUUID: String) = albumDao.link(photoUUIDs, albumUUID)
}
