package dev.calsator.photok.backup.domain

import dev.calsator.photok.encryption.domain.crypto.CbcCryptoEngine

/**
 * Restores V6 backups, encrypted with the vault key.
 */
class RestoreBackupV6(
    private val cryptoEngine: CbcCryptoEngine,
)
