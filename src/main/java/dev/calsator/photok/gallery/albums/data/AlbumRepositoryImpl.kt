package dev.calsator.photok.gallery.albums.data

import dev.calsator.photok.gallery.albums.domain.AlbumRepository
import dev.calsator.photok.model.database.dao.AlbumDao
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

    override suspend fun getAllAlbums() = albumDao.getAllAlbums()

    override suspend fun getAllAlbumPhotoRefs() = albumDao.getAllAlbumPhotoRefs()

    override suspend fun link(photoUUIDs: List<String>, albumUUID: String) = albumDao.link(photoUUIDs, albumUUID)
}
