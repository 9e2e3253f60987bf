package dev.calsator.photok.backup.domain

import android.net.Uri
import dev.calsator.photok.backup.data.BackupMetaData
import dev.calsator.photok.backup.data.ReadBackupMetadataUseCase
import dev.calsator.photok.io.IO
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks that a picked file is a backup this app can restore.
 */
class ValidateBackupUseCase(
    private val readBackupMetadataUseCase: ReadBackupMetadataUseCase,
    private val io: IO,
) {
    /** The backup's metadata, or a failure for a file that cannot be read or is no backup. */
    suspend operator fun invoke(uri: Uri): Result<BackupMetaData> = withContext(Dispatchers.IO) {
        runCatching {
            val input = io.openFileInput(uri) ?: throw IOException("Cannot open $uri")
            input.use { readBackupMetadataUseCase(it) }
        }
    }
}
