package dev.calsator.photok.encryption.data

interface VaultProtectionDao {

    suspend fun getByType(type: String): VaultProtectionTable?

    /**
     * Replaces the row of the same type (the unique index on `type` makes the conflict).
     */
    suspend fun insert(protection: VaultProtectionTable)

    suspend fun deleteByType(type: String)

    suspend fun getAll(): List<VaultProtectionTable>
}
