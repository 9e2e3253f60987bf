package dev.calsator.photok.backup.domain

import dev.calsator.photok.encryption.domain.crypto.LegacyGcmCryptoEngine
import dev.calsator.photok.io.IO
import dev.calsator.photok.io.VaultFileStorage
import dev.calsator.photok.model.io.CreateThumbnailsUseCase
import dev.calsator.photok.model.repositories.PhotoRepository

/**
 * Restores V1 backups, encrypted with the legacy key; they hold no thumbnails.
 */
class RestoreBackupV1(
    private val cryptoEngine: LegacyGcmCryptoEngine,
    private val photoRepository: PhotoRepository,
    private val createThumbnailsUseCase: CreateThumbnailsUseCase,
    private val io: IO,
    private val vaultFileStorage: VaultFileStorage,
)
