/*
 * Fills BackupStrategy's three hooks for the V6 format, so vault files go into the zip as stored,
 * under their bare uuids.
 */
package dev.calsator.photok.backup.domain

import android.content.Context
import com.google.gson.Gson
import dev.calsator.photok.backup.data.BackupMetaData
import dev.calsator.photok.io.IO
import dev.calsator.photok.io.VaultFileStorage
import dev.calsator.photok.model.database.entity.Photo
import java.io.File

/**
 * Writes a backup of the vault in the current format.
 */
class BackupStrategyImpl(
    dumpDatabaseUseCase: DumpDatabaseUseCase,
    io: IO,
    gson: Gson,
    context: Context,
) : BackupStrategy(dumpDatabaseUseCase, io, gson, context) {

    /**
     * Stamped before DumpDatabaseUseCase and the file copies run, so it marks when the backup
     * started.
     */
    override fun newMetaData() = BackupMetaData.V6().apply { createdAt = System.currentTimeMillis() }

    /**
     * No suffix is added, because RestoreBackupV6 takes the entry name unchanged as the uuid.
     */
    override fun entryName(photo: Photo) = photo.uuid

    override fun file(photo: Photo, context: Context) = File(VaultFileStorage.directory(context), photo.uuid)
}
