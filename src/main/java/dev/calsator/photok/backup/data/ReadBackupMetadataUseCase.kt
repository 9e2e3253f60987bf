package dev.calsator.photok.backup.data

import com.google.gson.Gson

/**
 * Reads a backup's [BackupMetaData] from its JSON.
 */
class ReadBackupMetadataUseCase(
    private val gson: Gson,
)
