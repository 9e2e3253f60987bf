package dev.calsator.photok.model.repositories

import android.app.Application
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.sqlite.db.SimpleSQLiteQuery
import dev.calsator.photok.R
import dev.calsator.photok.io.IO
import dev.calsator.photok.io.VaultCacheStorage
import dev.calsator.photok.io.VaultFileStorage
import dev.calsator.photok.model.database.dao.AlbumDao
import dev.calsator.photok.model.database.dao.PhotoDao
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.model.database.entity.PhotoType
import dev.calsator.photok.model.io.CreateThumbnailsUseCase
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.sort.domain.Sort
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException
import java.util.UUID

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

    suspend fun getAll(): List<Photo> = photoDao.findAllPhotosByImportDateDesc()

    suspend fun insert(photo: Photo): Long = photoDao.insert(photo)

    /** All photos in the order of [sort]; re-emits when the photos change. */
    fun observeAll(sort: Sort): Flow<List<Photo>> =
        photoDao.observeAll(SimpleSQLiteQuery("SELECT * FROM photo ORDER BY ${sort.orderBy}"))

    fun observeCount(): Flow<Int> = photoDao.observeCount()

    suspend fun get(uuid: String): Photo? = photoDao.get(listOf(uuid)).firstOrNull()

    /**
     * Encrypts the item at [uri] into the vault: its file, its row with the type its MIME type
     * gives, and its thumbnail. Throws when it can't be read or is neither an image nor a video.
     */
    suspend fun import(uri: Uri): Photo {
        val resolver = app.contentResolver
        val mimeType = resolver.getType(uri).orEmpty()
        val type = when {
            mimeType.startsWith("image/") -> PhotoType.JPEG
            mimeType.startsWith("video/") -> PhotoType.MP4
            else -> throw IOException("Cannot import $uri of type '$mimeType'")
        }
        val uuid = UUID.randomUUID().toString()
        val photo = try {
            val size = withContext(Dispatchers.IO) {
                val input = resolver.openInputStream(uri) ?: throw IOException("Cannot read $uri")
                io.copy(input, vaultFileStorage.openOutput(uuid)).getOrThrow()
            }
            Photo(io.getFileName(uri) ?: uuid, System.currentTimeMillis(), type, size, null, uuid)
                .also { photoDao.insert(it) }
        } catch (e: Exception) {
            vaultFileStorage.delete(uuid)
            throw e
        }
        try {
            createThumbnailsUseCase(photo, uri)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The photo is in; ThumbnailMaintainer makes a missing thumbnail later.
            Timber.w(e, "No thumbnail for %s", uuid)
        }
        return photo
    }

    /**
     * Writes the plain bytes of [photo] to shared storage under its file name: images to
     * Pictures, videos to Movies, each in the app's folder.
     */
    suspend fun export(photo: Photo): Unit = withContext(Dispatchers.IO) {
        val resolver = app.contentResolver
        val (collection, directory, mimeType) = when (photo.type) {
            PhotoType.JPEG -> Triple(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES, "image/jpeg")
            PhotoType.MP4 -> Triple(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES, "video/mp4")
        }
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, photo.fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            // Before Android 10 MediaStore takes no folder: items land in the collection's own.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, "$directory/${app.getString(R.string.app_name)}")
            }
        }
        val target = resolver.insert(collection, values) ?: throw IOException("Cannot add ${photo.uuid} to $collection")
        try {
            val output = resolver.openOutputStream(target) ?: throw IOException("Cannot write $target")
            io.copy(vaultFileStorage.openInput(photo.uuid), output).getOrThrow()
            Unit
        } catch (e: Exception) {
            resolver.delete(target, null, null)
            throw e
        }
    }

    /**
     * Removes [photo]: its file, its thumbnail, its album links and its row.
     */
    suspend fun delete(photo: Photo) {
        withContext(Dispatchers.IO) {
            vaultFileStorage.delete(photo.uuid)
            vaultCacheStorage.delete(photo.uuid)
        }
        albumDao.unlink(photo.uuid)
        photoDao.delete(photo)
    }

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
