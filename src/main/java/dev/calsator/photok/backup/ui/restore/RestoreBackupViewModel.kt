package dev.calsator.photok.backup.ui.restore

import android.net.Uri
import androidx.lifecycle.ViewModel
import dev.calsator.photok.backup.domain.RestoreBackupRunner
import dev.calsator.photok.backup.domain.RestoreBackupV1
import dev.calsator.photok.backup.domain.RestoreBackupV2
import dev.calsator.photok.backup.domain.RestoreBackupV3
import dev.calsator.photok.backup.domain.RestoreBackupV4
import dev.calsator.photok.backup.domain.RestoreBackupV5
import dev.calsator.photok.backup.domain.RestoreBackupV6
import dev.calsator.photok.backup.domain.UnlockBackupUseCase
import dev.calsator.photok.backup.domain.ValidateBackupUseCase
import dev.calsator.photok.io.IO
import dev.calsator.photok.model.io.ThumbnailMaintainer
import dev.calsator.photok.model.repositories.CleanupDeadFilesUseCase
import dev.calsator.photok.model.repositories.PhotoRepository
import dev.calsator.photok.review.InAppReview
import kotlinx.coroutines.CoroutineScope

/**
 * Restores the backup at [backupUri]. Its members come with the restore screen.
 */
class RestoreBackupViewModel(
    private val backupUri: Uri,
    private val validateBackupUseCase: ValidateBackupUseCase,
    private val unlockBackupUseCase: UnlockBackupUseCase,
    private val photoRepository: PhotoRepository,
    private val io: IO,
    private val inAppReview: InAppReview,
    private val cleanupDeadFilesUseCase: CleanupDeadFilesUseCase,
    private val thumbnailMaintainer: ThumbnailMaintainer,
    private val restoreBackupRunner: RestoreBackupRunner,
    private val restoreBackupV1: RestoreBackupV1,
    private val restoreBackupV2: RestoreBackupV2,
    private val restoreBackupV3: RestoreBackupV3,
    private val restoreBackupV4: RestoreBackupV4,
    private val restoreBackupV5: RestoreBackupV5,
    private val restoreBackupV6: RestoreBackupV6,
    private val appScope: CoroutineScope,
) : ViewModel() {

    /** The backup's uri is known only when the screen opens, so the screen creates the view model. */
    interface Factory {
        fun create(backupUri: Uri): RestoreBackupViewModel
    }
}
