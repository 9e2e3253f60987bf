/*
 * Manages three kinds of vault protection (password, biometric and recovery phrase), each with its
 * own handler that builds, unlocks, migrates and resets it, while the repository stores one
 * protection record per type. Creating or migrating asks the matching handler for a protection and
 * then stores it through the repository. Unlocking reads the stored record, migrates a missing
 * password or biometric record first, and passes the record to the handler to get the key. Config
 * is shared state: a successful unlock records the method used, and a biometric reset clears the
 * biometric flag.
 */
package dev.calsator.photok.encryption.domain

import dev.calsator.photok.encryption.domain.handlers.VaultProtectionHandler
import dev.calsator.photok.encryption.domain.models.CreateRequest
import dev.calsator.photok.encryption.domain.models.KekSpec
import dev.calsator.photok.encryption.domain.models.UnlockRequest
import dev.calsator.photok.encryption.domain.models.VaultProtection
import dev.calsator.photok.encryption.domain.models.VaultProtectionType
import dev.calsator.photok.encryption.domain.models.VaultSession
import dev.calsator.photok.settings.data.Config

import java.util.concurrent.CancellationException

import javax.crypto.SecretKey

import timber.log.Timber

class VaultService(
    private val vaultProtectionRepository: VaultProtectionRepository,
    private val passwordProtectionHandler: VaultProtectionHandler<UnlockRequest.Password, CreateRequest.Password>,
    private val biometricProtectionHandler: VaultProtectionHandler<UnlockRequest.Biometric, CreateRequest.Biometric>,
    private val recoveryPhraseProtectionHandler: VaultProtectionHandler<UnlockRequest.RecoveryPhrase, CreateRequest.RecoveryPhrase>,
    private val config: Config
) {

    /**
     * The when covers all three types with no else branch, so adding a type forces a new branch
     * here.
     */
    suspend fun canMigrate(type: VaultProtectionType): Boolean {
        return when (type) {
            VaultProtectionType.Password -> passwordProtectionHandler.canMigrate()
            VaultProtectionType.Biometric -> biometricProtectionHandler.canMigrate()
            VaultProtectionType.RecoveryPhrase -> recoveryPhraseProtectionHandler.canMigrate()
        }
    }

    /**
     * Only password and biometric count: a stored recovery phrase alone gives false, while either
     * handler reporting a pending migration gives true even with nothing stored.
     */
    suspend fun canUnlock(): Boolean {
        val isPasswordOrBiometricSetup = isSetup(VaultProtectionType.Password) ||
                isSetup(VaultProtectionType.Biometric)

        return passwordProtectionHandler.canMigrate() ||
                biometricProtectionHandler.canMigrate() ||
                isPasswordOrBiometricSetup
    }

    suspend fun create(request: CreateRequest) {
        val vaultProtection = when (request) {
            is CreateRequest.Password -> passwordProtectionHandler.create(request)
            is CreateRequest.Biometric -> biometricProtectionHandler.create(request)
            is CreateRequest.RecoveryPhrase -> recoveryPhraseProtectionHandler.create(request)
        }

        // The handler only builds the protection, and nothing is stored until this call, so a
        // handler that throws leaves the repository untouched.
        vaultProtectionRepository.createProtection(vaultProtection)
    }

    suspend fun isSetup(type: VaultProtectionType): Boolean {
        return vaultProtectionRepository.getProtection(type) != null
    }

    suspend fun reset(type: VaultProtectionType) {
        // The record is removed before the handler reset, so if that reset throws, the type
        // already reads as not set up.
        vaultProtectionRepository.removeProtection(type)

        when (type) {
            VaultProtectionType.Password -> passwordProtectionHandler.reset()
            VaultProtectionType.Biometric -> {
                // Stores false under the biometric setting key before the handler reset.
                config.putBoolean("security^biometricAuthenticationEnabled", false)
                biometricProtectionHandler.reset()
            }

            VaultProtectionType.RecoveryPhrase -> recoveryPhraseProtectionHandler.reset()
        }
    }

    /**
     * runCatching turns any exception thrown inside, from the handlers or from requireNotNull
     * below, into a failed Result instead of letting it propagate.
     */
    suspend fun unlock(request: UnlockRequest): Result<VaultSession> = runCatching {
        val type = request.protectionType
        var vaultProtection = vaultProtectionRepository.getProtection(type)

        val key = when (request) {
            is UnlockRequest.Password -> {
                // No stored protection yet: migrate the existing setup and persist it first
                if (vaultProtection == null) {
                    // The migrated record is stored before onMigrationPersisted runs, so the
                    // handler is told only after the repository write succeeded, and unlock then
                    // uses the fresh record.
                    vaultProtection = passwordProtectionHandler.migrate(request)
                    vaultProtectionRepository.createProtection(vaultProtection)
                    passwordProtectionHandler.onMigrationPersisted()
                }
                passwordProtectionHandler.unlock(request, vaultProtection)
            }

            is UnlockRequest.Biometric -> {
                if (vaultProtection == null) {
                    vaultProtection = biometricProtectionHandler.migrate(request)
                    vaultProtectionRepository.createProtection(vaultProtection)
                    biometricProtectionHandler.onMigrationPersisted()
                }
                biometricProtectionHandler.unlock(request, vaultProtection)
            }

            is UnlockRequest.RecoveryPhrase ->
                recoveryPhraseProtectionHandler.unlock(request, requireNotNull(vaultProtection))
        }

        // Reached only when a key was obtained, so a failed unlock never changes the last used
        // method. This includes a recovery phrase request with no stored record, which fails
        // because it has no migration path.
        config.setLastUsedUnlockMethod(request.protectionType)

        VaultSession(key)
    }

    suspend fun upgradePasswordProtectionIfOutdated(password: String, key: SecretKey) {
        val vaultProtection = vaultProtectionRepository.getProtection(VaultProtectionType.Password)

        // There is nothing to upgrade when no password record exists or its params already match
        // the current password KEK spec.
        if (vaultProtection == null || KekSpec.Password.matches(vaultProtection.params)) {
            return
        }

        try {
            // Goes through create, so the password handler builds the new protection from the
            // existing key and the repository stores it.
            create(
                CreateRequest.Password.ExistingVault(
                    password = password,
                    session = VaultSession(key),
                )
            )
            Timber.i("")
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops; any other failure is
            // only logged and never reaches the caller.
            throw e
        } catch (e: Exception) {
            Timber.w("")
        }
    }

}
