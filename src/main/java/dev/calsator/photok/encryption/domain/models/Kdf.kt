package dev.calsator.photok.encryption.domain.models

/**
 * Key derivation function of a [VaultProtectionParams], named by its JCA algorithm.
 */
enum class Kdf(val algorithm: String) {
    Pbkdf2HmacSha256("PBKDF2WithHmacSHA256"),
}
