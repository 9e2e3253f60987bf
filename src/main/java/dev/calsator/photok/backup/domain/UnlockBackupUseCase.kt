package dev.calsator.photok.backup.domain

import dev.calsator.photok.encryption.domain.LegacyEncryption
import dev.calsator.photok.encryption.domain.crypto.KeyGen
import dev.calsator.photok.encryption.domain.handlers.PasswordVaultProtectionHandler
import dev.calsator.photok.io.IO

/**
 * Opens a backup with its password: the legacy key for old backups, the backup's vault key for
 * newer ones.
 */
class UnlockBackupUseCase(
    private val legacyEncryption: LegacyEncryption,
    private val io: IO,
    private val keyGen: KeyGen,
    private val passwordVaultProtectionHandler: PasswordVaultProtectionHandler,
)
