package dev.calsator.photok.backup.ui

import android.app.Application
import android.net.Uri
import dev.calsator.photok.backup.domain.BackupStrategy
import dev.calsator.photok.backup.domain.BackupStrategyImpl
import dev.calsator.photok.backup.domain.LegacyBackupStrategyImpl
import dev.calsator.photok.encryption.domain.VaultProtectionRepository
import dev.calsator.photok.encryption.domain.models.VaultProtectionType
import dev.calsator.photok.io.IO
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.model.repositories.PhotoRepository
import dev.calsator.photok.uicomponnets.base.processdialogs.BaseProcessViewModel

/**
 * Writes a backup of the whole vault to [backupUri], one photo's file after the other.
 */
class BackupViewModel(
    app: Application,
    private val photoRepository: PhotoRepository,
    private val io: IO,
    private val backupStrategy: BackupStrategyImpl,
    private val legacyBackupStrategy: LegacyBackupStrategyImpl,
    private val vaultProtectionRepository: VaultProtectionRepository,
) : BaseProcessViewModel<Photo>(app) {

    /** The document picked for the backup; the sheet sets it before the process starts. */
    lateinit var backupUri: Uri

    private lateinit var strategy: BackupStrategy

    // A vault without a password protection is still the legacy one: its files are in the legacy
    // encryption, which only the legacy format keeps readable.
    override suspend fun preProcess(items: List<Photo>): List<Photo> {
        val legacy = vaultProtectionRepository.getProtection(VaultProtectionType.Password) == null
        strategy = if (legacy) legacyBackupStrategy else backupStrategy
        strategy.create(backupUri)
        return photoRepository.getAll()
    }

    override suspend fun processItem(item: Photo) = strategy.backupPhoto(item)

    override suspend fun postProcess() = strategy.finish()
}
