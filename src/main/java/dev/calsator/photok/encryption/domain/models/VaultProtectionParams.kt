/*
 * Holds the decryption parameters of a VaultProtection, with value equality written by hand over
 * every field plus a fixed version, so equal parameter sets compare and hash alike.
 */
package dev.calsator.photok.encryption.domain.models

/**
 * Protection Parameters needed to decrypt the [VaultProtection].
 */
class VaultProtectionParams(
    val salt: String?,
    val iv: String,
    val kdf: Kdf?,
    val kdfIterations: Int?,
    val algorithm: Algorithm,
    val keySize: Int,
) {
    /**
     * Private and always 1, so it never makes two instances differ, yet it is still printed,
     * compared and hashed.
     */
    private val version = 1

    override fun toString(): String {
        return "VaultProtectionParams(salt=$salt, iv=$iv, kdf=$kdf, kdfIterations=$kdfIterations, algorithm=$algorithm, keySize=$keySize, version=$version)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VaultProtectionParams) return false

        if (salt != other.salt) return false
        if (iv != other.iv) return false
        if (kdf != other.kdf) return false
        if (kdfIterations != other.kdfIterations) return false
        if (algorithm != other.algorithm) return false
        if (keySize != other.keySize) return false
        if (version != other.version) return false

        return true
    }

    override fun hashCode(): Int {
        // A null salt, kdf or kdfIterations contributes 0, so nulls hash consistently; keySize is
        // added as the raw Int.
        var result = salt?.hashCode() ?: 0
        result = 31 * result + iv.hashCode()
        result = 31 * result + (kdf?.hashCode() ?: 0)
        result = 31 * result + (kdfIterations?.hashCode() ?: 0)
        result = 31 * result + algorithm.hashCode()
        result = 31 * result + keySize
        result = 31 * result + version.hashCode()
        return result
    }
}
