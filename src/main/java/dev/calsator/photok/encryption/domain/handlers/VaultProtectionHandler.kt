package dev.calsator.photok.encryption.domain.handlers

import dev.calsator.photok.encryption.domain.models.CreateRequest
import dev.calsator.photok.encryption.domain.models.UnlockRequest
import dev.calsator.photok.encryption.domain.models.VaultProtection
import javax.crypto.SecretKey

/**
 * One way to protect the VMK. Every method throws on failure; VaultService stores what [create] and
 * [migrate] return.
 */
interface VaultProtectionHandler<U : UnlockRequest, C : CreateRequest> {

    /** Whether a legacy setup exists that [migrate] can turn into a protection. */
    suspend fun canMigrate(): Boolean

    suspend fun create(request: C): VaultProtection

    /** Checks the credential against the legacy setup and throws on a mismatch. */
    suspend fun migrate(request: U): VaultProtection

    /** Called once the migrated protection is stored: the legacy credential can go. */
    suspend fun onMigrationPersisted()

    /** Returns the VMK. */
    suspend fun unlock(request: U, protection: VaultProtection): SecretKey

    suspend fun reset()
}
