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
        vaultProtectionDao.getByType(type.name)?.let { it.toProtection() }

    override suspend fun getAll(): List<VaultProtection> = vaultProtectionDao.getAll().map { it.toProtection() }

    // The DAO inserts OR REPLACE on the unique type, so a protection of a stored type replaces it.
    override suspend fun createProtection(protection: VaultProtection) = vaultProtectionDao.insert(
        VaultProtectionTable(protection.id, protection.type.name, protection.wrappedVMK, gson.toJson(protection.params))
    )

    override suspend fun removeProtection(type: VaultProtectionType) = vaultProtectionDao.deleteByType(type.name)

    private fun VaultProtectionTable.toProtection() =
        VaultProtection(id, VaultProtectionType.valueOf(type), wrappedVMK, gson.fromJson(params, VaultProtectionParams::class.java))
}
