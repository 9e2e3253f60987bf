package dev.calsator.photok.backup.ui.restore

import dev.calsator.photok.backup.domain.RestoreLogEntry

/**
 * The steps of a restore, in their order; the screen shows one at a time.
 */
sealed interface RestoreBackupUiState {

    /** The picked file is being read. */
    data object Validating : RestoreBackupUiState

    /** What the backup holds; [duplicateCount] of its photos are in the vault already. */
    data class Overview(
        val fileName: String,
        val backupVersion: Int,
        val photoCount: Int,
        val albumCount: Int,
        val duplicateCount: Int,
        val duplicateHandling: DuplicateHandling,
    ) : RestoreBackupUiState

    /** The file is no backup this app can restore. */
    data class ValidationFailed(val fileName: String) : RestoreBackupUiState

    data class Unlock(
        val password: String = "",
        val wrongPassword: Boolean = false,
        val isUnlocking: Boolean = false,
    ) : RestoreBackupUiState

    data class Restoring(val total: Int, val log: List<RestoreLogEntry>) : RestoreBackupUiState

    /** Files left by the restore are cleaned up and the thumbnails made. */
    data object Indexing : RestoreBackupUiState

    data class Finished(
        val restored: Int,
        val skipped: Int,
        val failed: Int,
        val albums: Int,
        val durationMs: Long,
    ) : RestoreBackupUiState

    /** Stopped by the user; the photos restored until then stay. */
    data class Canceled(val restored: Int) : RestoreBackupUiState
}
