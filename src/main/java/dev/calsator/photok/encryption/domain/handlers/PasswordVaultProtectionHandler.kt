package dev.calsator.photok.encryption.domain.handlers

import dev.calsator.photok.encryption.domain.LegacyEncryption
import dev.calsator.photok.encryption.domain.crypto.KeyGen
import dev.calsator.photok.encryption.domain.models.CreateRequest
import dev.calsator.photok.encryption.domain.models.KekSpec
import dev.calsator.photok.encryption.domain.models.UnlockRequest
import dev.calsator.photok.encryption.domain.models.VaultProtection
import dev.calsator.photok.encryption.domain.models.VaultProtectionType
import dev.calsator.photok.settings.data.Config
import java.security.MessageDigest
import java.util.UUID
import javax.crypto.SecretKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps the VMK with a key derived from the password ([KekSpec.Password]). A legacy setup (a
 * password hash and salt in [Config]) migrates on the first unlock with the right password.
 */
class PasswordVaultProtectionHandler(
    private val keyGen: KeyGen,
    private val config: Config,
) : VaultProtectionHandler<UnlockRequest.Password, CreateRequest.Password> {

    override suspend fun canMigrate(): Boolean = config.legacyPasswordHash != null

    override suspend fun create(request: CreateRequest.Password): VaultProtection {
        val vmk = when (request) {
            is CreateRequest.Password.NewVault -> keyGen.generateVmk()
            is CreateRequest.Password.ExistingVault -> request.session.vmk
        }
        return protect(vmk, request.password)
    }

    override suspend fun migrate(request: UnlockRequest.Password): VaultProtection {
        val hash = checkNotNull(config.legacyPasswordHash) { "No legacy password to migrate" }
        val salt = checkNotNull(config.legacySalt) { "No legacy salt" }
        val given = withContext(Dispatchers.Default) { LegacyEncryption().hashPassword(request.password, salt) }
        check(MessageDigest.isEqual(given.toByteArray(), hash.toByteArray())) { "Wrong password" }

        // A new VMK: the legacy files are re-encrypted under it by the legacy migration.
        return protect(keyGen.generateVmk(), request.password)
    }

    override suspend fun onMigrationPersisted() {
        config.legacyPasswordHash = null
    }

    override suspend fun unlock(request: UnlockRequest.Password, protection: VaultProtection): SecretKey =
        withContext(Dispatchers.Default) { keyGen.unwrap(protection.wrappedVMK, request.password, protection.params) }

    // A reset vault must not be migrated back from a leftover legacy setup.
    override suspend fun reset() {
        config.legacyPasswordHash = null
    }

    // Key derivation takes a while by design: keep it off the main thread.
    private suspend fun protect(vmk: SecretKey, password: String): VaultProtection = withContext(Dispatchers.Default) {
        val params = keyGen.newParams(KekSpec.Password)
        VaultProtection(UUID.randomUUID().toString(), VaultProtectionType.Password, keyGen.wrap(vmk, password, params), params)
    }
}
