package dev.calsator.photok.backup.domain

import dev.calsator.photok.backup.data.BackupMetaData
import dev.calsator.photok.encryption.domain.LegacyEncryption
import dev.calsator.photok.encryption.domain.crypto.KeyGen
import dev.calsator.photok.encryption.domain.handlers.PasswordVaultProtectionHandler
import dev.calsator.photok.encryption.domain.models.Session
import dev.calsator.photok.encryption.domain.models.UnlockRequest
import dev.calsator.photok.encryption.domain.models.VaultProtectionType
import dev.calsator.photok.encryption.domain.models.VaultSession
import dev.calsator.photok.io.IO
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens a backup with its password: the legacy key for old backups, the backup's vault key for
 * newer ones.
 */
class UnlockBackupUseCase(
    private val legacyEncryption: LegacyEncryption,
    private val io: IO,
    private val keyGen: KeyGen,
    private val passwordVaultProtectionHandler: PasswordVaultProtectionHandler,
) {
    /**
     * The session the backup's files decrypt with; a failure for a wrong password. The backup's
     * keys are its own: the open vault's session stays as it is.
     */
    suspend operator fun invoke(metaData: BackupMetaData, password: String): Result<Session> = runCatching {
        if (metaData.isLegacy) {
            val salt = checkNotNull(metaData.salt) { "The backup has no salt" }
            withContext(Dispatchers.Default) {
                val hash = legacyEncryption.hashPassword(password, salt)
                check(MessageDigest.isEqual(hash.toByteArray(), metaData.password?.toByteArray())) { "Wrong password" }
                legacyEncryption.createSession(password, salt)
            }
        } else {
            val protection = metaData.vaultProtections.first { it.type == VaultProtectionType.Password }
            VaultSession(passwordVaultProtectionHandler.unlock(UnlockRequest.Password(password), protection))
        }
    }
}
