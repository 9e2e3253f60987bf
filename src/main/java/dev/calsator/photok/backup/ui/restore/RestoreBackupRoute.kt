package dev.calsator.photok.backup.ui.restore

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/** The restore screen for the backup file at [backupUri] (a Uri as a String). */
@Serializable
data class RestoreBackupRoute(val backupUri: String) : NavKey
