package dev.calsator.photok.backup.domain

import dev.calsator.photok.backup.data.ReadBackupMetadataUseCase
import dev.calsator.photok.io.IO

/**
 * Checks that a picked file is a backup this app can restore.
 */
class ValidateBackupUseCase(
    private val readBackupMetadataUseCase: ReadBackupMetadataUseCase,
    private val io: IO,
)
