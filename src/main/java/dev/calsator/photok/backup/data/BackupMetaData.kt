package dev.calsator.photok.backup.data

/**
 * The metadata of a backup; its version decides how the backup is restored.
 */
sealed interface BackupMetaData {

    class V4 : BackupMetaData

    class V5 : BackupMetaData
}
