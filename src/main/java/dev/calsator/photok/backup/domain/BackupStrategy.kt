package dev.calsator.photok.backup.domain

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import dev.calsator.photok.backup.data.BackupMetaData
import dev.calsator.photok.io.IO
import dev.calsator.photok.model.database.entity.Photo
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes a backup zip (the format is described at [BackupMetaData]): [create] with its metadata,
 * then [backupPhoto] for each photo, then [finish].
 */
abstract class BackupStrategy(
    private val dumpDatabaseUseCase: DumpDatabaseUseCase,
    private val io: IO,
    private val gson: Gson,
    private val context: Context,
) {
    private var zip: ZipOutputStream? = null

    /** An empty metadata of the version this strategy writes. */
    protected abstract fun newMetaData(): BackupMetaData

    /** The name of a photo's file in the backup. */
    protected abstract fun entryName(photo: Photo): String

    /** Where the vault keeps a photo's file. */
    protected abstract fun file(photo: Photo, context: Context): File

    suspend fun create(uri: Uri) {
        val metaData = dumpDatabaseUseCase(newMetaData())
        withContext(Dispatchers.IO) {
            val output = io.openFileOutput(uri) ?: throw IOException("Cannot open $uri")
            zip = ZipOutputStream(output).apply {
                putNextEntry(ZipEntry(BackupMetaData.META_FILE_NAME))
                write(gson.toJson(metaData).toByteArray())
                closeEntry()
            }
        }
    }

    /** Copies the photo's vault file as stored: it stays encrypted as it is in the vault. */
    suspend fun backupPhoto(photo: Photo) = withContext(Dispatchers.IO) {
        val zip = checkNotNull(zip) { "create first" }
        // Opened first: a missing file leaves no entry behind.
        file(photo, context).inputStream().use { input ->
            zip.putNextEntry(ZipEntry(entryName(photo)))
            input.copyTo(zip)
        }
        zip.closeEntry()
    }

    /** The backup is complete only once this has closed it. */
    suspend fun finish() = withContext(Dispatchers.IO) {
        zip?.close()
        zip = null
    }
}
