package dev.calsator.photok.encryption.domain

import dev.calsator.photok.settings.data.Config

/**
 * Changes the vault password. Its members come with the screen that calls it.
 */
class ChangePasswordUseCase(
    private val vaultService: VaultService,
    private val sessionRepository: SessionRepository,
    private val config: Config,
)
