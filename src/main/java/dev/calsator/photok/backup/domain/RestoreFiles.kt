package dev.calsator.photok.backup.domain

import dev.calsator.photok.backup.data.BackupMetaData
import dev.calsator.photok.backup.ui.restore.DuplicateHandling
import dev.calsator.photok.model.database.entity.Photo
import java.io.FilterInputStream
import java.io.InputStream
import java.util.UUID
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/** One line of the restore's log, for one photo of the backup. */
sealed interface RestoreLogEntry {
    val fileName: String

    data class Restored(override val fileName: String) : RestoreLogEntry

    /** Already in the vault, and left out. */
    data class Skipped(override val fileName: String) : RestoreLogEntry

    data class Failed(override val fileName: String, val reason: String?) : RestoreLogEntry
}

/**
 * The loop RestoreBackupRunner and RestoreBackupV1 share: goes through the backup zip in [input]
 * and hands each photo's file entry to [restore] with the photo to store. A photo whose uuid is in
 * [existingUuids] is skipped, or with [DuplicateHandling.ImportAgain] restored under a new uuid, so
 * the one in the vault stays as it is. Entries that are no photo of [metaData] are passed over.
 * One file that fails is logged and the others go on; cancelling stops between files.
 *
 * Returns the uuid in the vault of each of the backup's photos that is there afterwards, by its
 * uuid in the backup, for the album links.
 */
internal suspend fun restoreFiles(
    input: InputStream,
    metaData: BackupMetaData,
    existingUuids: Set<String>,
    duplicateHandling: DuplicateHandling,
    internalFileName: (String) -> String,
    onLog: (RestoreLogEntry) -> Unit,
    restore: suspend (file: InputStream, photo: Photo) -> Unit,
): Map<String, String> {
    val photos = metaData.photos.associateBy { it.uuid }
    val inVault = mutableMapOf<String, String>()
    ZipInputStream(input).use { zip ->
        while (true) {
            val entry = zip.nextEntry ?: break
            currentCoroutineContext().ensureActive()
            val photo = photos[internalFileName(entry.name)] ?: continue
            val duplicate = photo.uuid in existingUuids
            if (duplicate && duplicateHandling == DuplicateHandling.Skip) {
                inVault[photo.uuid] = photo.uuid
                onLog(RestoreLogEntry.Skipped(photo.fileName))
                continue
            }
            val restored = if (duplicate) photo.copy(uuid = UUID.randomUUID().toString()) else photo
            try {
                restore(NonClosingInputStream(zip), restored)
                inVault[photo.uuid] = restored.uuid
                onLog(RestoreLogEntry.Restored(photo.fileName))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Its file may be left without a row: the indexing after the restore removes it.
                onLog(RestoreLogEntry.Failed(photo.fileName, e.message))
            }
        }
    }
    return inVault
}

/** An entry's stream: closing it must not close the zip, whose next entries are still to come. */
private class NonClosingInputStream(input: InputStream) : FilterInputStream(input) {
    override fun close() = Unit
}
