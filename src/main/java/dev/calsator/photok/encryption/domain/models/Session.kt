package dev.calsator.photok.encryption.domain.models

/**
 * Key material a [dev.calsator.photok.encryption.domain.crypto.CryptoEngine] encrypts or decrypts
 * with: a [VaultSession] for the current vault, a [LegacySession] for legacy data.
 */
sealed interface Session
