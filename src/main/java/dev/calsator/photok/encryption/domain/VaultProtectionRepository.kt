package dev.calsator.photok.encryption.domain

import dev.calsator.photok.encryption.domain.models.VaultProtection
import dev.calsator.photok.encryption.domain.models.VaultProtectionType

/**
 * The stored [VaultProtection]s, at most one per [VaultProtectionType].
 */
interface VaultProtectionRepository {
    suspend fun getProtection(type: VaultProtectionType): VaultProtection?

    /** Replaces a stored protection of the same type. */
    suspend fun createProtection(protection: VaultProtection)

    suspend fun removeProtection(type: VaultProtectionType)

    suspend fun getAll(): List<VaultProtection>
}
