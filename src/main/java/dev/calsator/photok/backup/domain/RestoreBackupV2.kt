package dev.calsator.photok.backup.domain

import dev.calsator.photok.encryption.domain.crypto.LegacyGcmCryptoEngine

/**
 * Restores V2 backups, encrypted with the legacy key.
 */
class RestoreBackupV2(
    private val cryptoEngine: LegacyGcmCryptoEngine,
)
