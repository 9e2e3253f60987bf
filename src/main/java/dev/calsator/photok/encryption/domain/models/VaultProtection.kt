package dev.calsator.photok.encryption.domain.models

/**
 * Protection of a Photok Vault.
 * This is used to encrypt the Vault Master Key (VMK) and safely store it.
 * Without an unlocked [VaultProtection] no access to the Photok Vault is granted.
 *
 * @param id ID of the [VaultProtection]
 * @param type [VaultProtectionType] of this [VaultProtection]
 * @param wrappedVMK The Vault Master Key encrypted with the Vault Key in this Protection
 * @param params Parameters needed to unwrap the VMK
 */
data class VaultProtection(
    val id: String,
    val type: VaultProtectionType,
    val wrappedVMK: ByteArray,
    val params: VaultProtectionParams,
) {
    /**
     * Prints the array's contents instead of its identity hash.
     */
    override fun toString(): String {
        return "VaultProtection(id=$id, type=$type, wrappedVMK=${wrappedVMK.contentToString()}, params=$params)"
    }

    /**
     * Overridden because generated data class equality would compare the ByteArray by reference;
     * contentEquals compares its bytes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VaultProtection

        if (id != other.id) return false
        if (type != other.type) return false
        if (!wrappedVMK.contentEquals(other.wrappedVMK)) return false

        if (params != other.params) return false

        return true
    }

    /**
     * Must stay consistent with equals, so the array is hashed by content rather than identity.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + wrappedVMK.contentHashCode()
        result = 31 * result + params.hashCode()

        return result
    }
}
