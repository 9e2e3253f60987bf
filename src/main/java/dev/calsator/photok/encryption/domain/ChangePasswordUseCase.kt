package dev.calsator.photok.encryption.domain

import dev.calsator.photok.encryption.domain.models.CreateRequest
import dev.calsator.photok.settings.data.Config

/**
 * Changes the vault password: the open session's key is wrapped anew with [invoke]'s password,
 * which replaces the stored password protection.
 */
class ChangePasswordUseCase(
    private val vaultService: VaultService,
    private val sessionRepository: SessionRepository,
    private val config: Config,
) {
    suspend operator fun invoke(newPassword: String) {
        val session = checkNotNull(sessionRepository.get()) { "The vault is locked" }
        vaultService.create(CreateRequest.Password.ExistingVault(newPassword, session))
    }
}
