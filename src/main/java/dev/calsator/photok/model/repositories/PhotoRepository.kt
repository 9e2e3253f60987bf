package dev.calsator.photok.model.repositories

import android.app.Application
import androidx.sqlite.db.SimpleSQLiteQuery
import dev.calsator.photok.io.IO
import dev.calsator.photok.io.VaultCacheStorage
import dev.calsator.photok.io.VaultFileStorage
import dev.calsator.photok.model.database.dao.AlbumDao
import dev.calsator.photok.model.database.dao.PhotoDao
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.model.io.CreateThumbnailsUseCase
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.sort.domain.Sort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * The vault's photos and videos: their rows in the database and their files, which are named by
 * the photo's uuid in [VaultFileStorage] (the file) and [VaultCacheStorage] (its thumbnail).
 */
class PhotoRepository(
    private val photoDao: PhotoDao,
    private val albumDao: AlbumDao,
    val vaultFileStorage: VaultFileStorage,
    private val vaultCacheStorage: VaultCacheStorage,
    private val createThumbnailsUseCase: CreateThumbnailsUseCase,
    private val app: Application,
    private val config: Config,
    private val io: IO,
) {
    suspend fun getAllUuids(): List<String> = photoDao.getAllUuids()

    /** All photos in the order of [sort]; re-emits when the photos change. */
    fun observeAll(sort: Sort): Flow<List<Photo>> =
        photoDao.observeAll(SimpleSQLiteQuery("SELECT * FROM photo ORDER BY ${sort.orderBy}"))

    fun observeCount(): Flow<Int> = photoDao.observeCount()

    /**
     * Removes every photo with its files and album links. A file that cannot be deleted is left
     * to [CleanupDeadFilesUseCase], since its row is gone.
     */
    suspend fun deleteAll() {
        val uuids = photoDao.getAllUuids()
        withContext(Dispatchers.IO) {
            uuids.forEach { uuid ->
                vaultFileStorage.delete(uuid)
                vaultCacheStorage.delete(uuid)
            }
        }
        albumDao.unlinkAll()
        photoDao.deleteAll()
    }
}
