package dev.calsator.photok.encryption.domain.models

/**
 * The ways a vault can be unlocked; each has at most one stored VaultProtection.
 */
enum class VaultProtectionType {
    Password,
    Biometric,
    RecoveryPhrase,
}
