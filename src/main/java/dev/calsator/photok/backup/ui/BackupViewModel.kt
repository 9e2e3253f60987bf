package dev.calsator.photok.backup.ui

import android.app.Application
import androidx.lifecycle.ViewModel
import dev.calsator.photok.backup.domain.BackupStrategyImpl
import dev.calsator.photok.backup.domain.LegacyBackupStrategyImpl
import dev.calsator.photok.encryption.domain.VaultProtectionRepository
import dev.calsator.photok.io.IO
import dev.calsator.photok.model.repositories.PhotoRepository

/**
 * Writes a backup of the vault. Its members come with the backup screen.
 */
class BackupViewModel(
    private val app: Application,
    private val photoRepository: PhotoRepository,
    private val io: IO,
    private val backupStrategy: BackupStrategyImpl,
    private val legacyBackupStrategy: LegacyBackupStrategyImpl,
    private val vaultProtectionRepository: VaultProtectionRepository,
) : ViewModel()
