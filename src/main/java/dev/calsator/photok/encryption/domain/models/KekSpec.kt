package dev.calsator.photok.encryption.domain.models

/**
 * How the key-encryption key (KEK) of each [VaultProtectionType] is made now. Stored params keep
 * what was used when they were written, so a changed spec can be detected and re-wrapped.
 */
sealed class KekSpec(
    val kdf: Kdf?,
    val kdfIterations: Int?,
    val algorithm: Algorithm,
    val keySize: Int,
) {
    data object Password : KekSpec(Kdf.Pbkdf2HmacSha256, 600_000, Algorithm.AesGcm, 256)

    // The phrase already carries 128 or 256 bits of entropy, so few iterations suffice.
    data object RecoveryPhrase : KekSpec(Kdf.Pbkdf2HmacSha256, 2048, Algorithm.AesGcm, 256)

    // The Android keystore holds the KEK itself; nothing is derived.
    data object Biometric : KekSpec(null, null, Algorithm.AesGcm, 256)

    /**
     * Salt and IV are random per protection, so only the spec's own fields are compared.
     */
    fun matches(params: VaultProtectionParams): Boolean =
        params.kdf == kdf &&
                params.kdfIterations == kdfIterations &&
                params.algorithm == algorithm &&
                params.keySize == keySize
}
