package dev.calsator.photok.encryption.data

/**
 * A row of `vault_protection`: one per [type] (VaultProtectionType.name), holding the wrapped vault
 * master key and the JSON of its VaultProtectionParams.
 */
data class VaultProtectionTable(
    val id: String,
    val type: String,
    val wrappedVMK: ByteArray,
    val params: String,
)
