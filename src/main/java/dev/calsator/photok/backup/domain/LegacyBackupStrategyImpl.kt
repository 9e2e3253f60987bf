package dev.calsator.photok.backup.domain

import android.content.Context
import com.google.gson.Gson
import dev.calsator.photok.backup.data.BackupMetaData
import dev.calsator.photok.io.IO
import dev.calsator.photok.model.database.entity.Photo
import java.io.File

/**
 * Writes a backup of the vault in the legacy format (V3): for a vault whose files are still
 * encrypted with the legacy key.
 */
class LegacyBackupStrategyImpl(
    dumpDatabaseUseCase: DumpDatabaseUseCase,
    io: IO,
    gson: Gson,
    context: Context,
) : BackupStrategy(dumpDatabaseUseCase, io, gson, context) {

    override fun newMetaData() = BackupMetaData.V3()

    override fun entryName(photo: Photo) = photo.uuid + BackupMetaData.LEGACY_FILE_SUFFIX

    // Where LegacyEncryptionMigrator finds the files it has not migrated yet.
    override fun file(photo: Photo, context: Context) = File(context.filesDir, photo.uuid)
}
