package dev.calsator.photok.encryption.data

import dev.calsator.photok.di.AppModule
import dev.calsator.photok.encryption.domain.VaultProtectionRepository
import dev.calsator.photok.encryption.domain.models.VaultProtection
import dev.calsator.photok.encryption.domain.models.VaultProtectionParams
import dev.calsator.photok.encryption.domain.models.VaultProtectionType

/**
 * Stores each [VaultProtection] as a `vault_protection` row, its params as JSON.
 */
class VaultProtectionRepositoryImpl(
    private val vaultProtectionDao: VaultProtectionDao,
) : VaultProtectionRepository {

    private val gson = AppModule.provideGson()

    override suspend fun getProtection(type: VaultProtectionType): VaultProtection? =
        vaultProtectionDao.getByType(type.name)?.let {
            VaultProtection(it.id, type, it.wrappedVMK, gson.fromJson(it.params, VaultProtectionParams::class.java))
        }

    // The DAO inserts OR REPLACE on the unique type, so a protection of a stored type replaces it.
    override suspend fun createProtection(protection: VaultProtection) = vaultProtectionDao.insert(
        VaultProtectionTable(protection.id, protection.type.name, protection.wrappedVMK, gson.toJson(protection.params))
    )

    override suspend fun removeProtection(type: VaultProtectionType) = vaultProtectionDao.deleteByType(type.name)
}
