package dev.calsator.photok.backup.domain

import dev.calsator.photok.encryption.domain.crypto.LegacyGcmCryptoEngine

/**
 * Restores V3 backups, encrypted with the legacy key.
 */
class RestoreBackupV3(
    private val cryptoEngine: LegacyGcmCryptoEngine,
)
