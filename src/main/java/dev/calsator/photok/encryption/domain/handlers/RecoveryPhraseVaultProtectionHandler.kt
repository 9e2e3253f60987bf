/*
 * Protects the VMK with a key derived from a fresh BIP-39 phrase of the requested length, its
 * words joined by single spaces as the secret. The phrase is then saved through the store,
 * encrypted under the session, so it can be shown again. Unlocking checks the phrase's words and
 * checksum before deriving the key, and reset clears the saved phrase.
 */
package dev.calsator.photok.encryption.domain.handlers

import dev.calsator.photok.encryption.domain.RecoveryPhraseStore
import dev.calsator.photok.encryption.domain.crypto.Bip39MnemonicGenerator
import dev.calsator.photok.encryption.domain.crypto.KeyGen
import dev.calsator.photok.encryption.domain.models.CreateRequest
import dev.calsator.photok.encryption.domain.models.KekSpec
import dev.calsator.photok.encryption.domain.models.RecoveryPhrase
import dev.calsator.photok.encryption.domain.models.UnlockRequest
import dev.calsator.photok.encryption.domain.models.VaultProtection
import dev.calsator.photok.encryption.domain.models.VaultProtectionType
import java.util.UUID
import javax.crypto.SecretKey

/**
 * Wraps the VMK with a key derived from a new BIP-39 phrase; the phrase itself is kept in the
 * [RecoveryPhraseStore] so it can be shown while unlocked.
 */
class RecoveryPhraseVaultProtectionHandler(
    private val keyGen: KeyGen,
    private val generator: Bip39MnemonicGenerator,
    private val store: RecoveryPhraseStore,
) : VaultProtectionHandler<UnlockRequest.RecoveryPhrase, CreateRequest.RecoveryPhrase> {

    // Legacy versions had no recovery phrase.
    override suspend fun canMigrate(): Boolean = false

    override suspend fun create(request: CreateRequest.RecoveryPhrase): VaultProtection {
        val phrase = generator.generate(request.wordCount)
        val params = keyGen.newParams(KekSpec.RecoveryPhrase)
        // Params are new on each call, so a new phrase never shares salt or IV with an older
        // protection.
        val wrappedVMK = keyGen.wrap(request.session.vmk, phrase.secret(), params)
        // The phrase is saved only after wrapping succeeded; if save throws, create returns
        // nothing for VaultService to store.
        store.save(request.session, phrase)
        return VaultProtection(UUID.randomUUID().toString(), VaultProtectionType.RecoveryPhrase, wrappedVMK, params)
    }

    override suspend fun migrate(request: UnlockRequest.RecoveryPhrase): VaultProtection =
        throw UnsupportedOperationException("A recovery phrase has no legacy setup")

    override suspend fun onMigrationPersisted() = Unit

    override suspend fun unlock(request: UnlockRequest.RecoveryPhrase, protection: VaultProtection): SecretKey {
        // A phrase with an unknown word or bad checksum is rejected here before any key
        // derivation; a valid phrase of another vault still fails in unwrap.
        require(generator.isValid(request.phrase)) { "Not a valid recovery phrase" }
        return keyGen.unwrap(protection.wrappedVMK, request.phrase.secret(), protection.params)
    }

    override suspend fun reset() = store.clear()

    /**
     * Create and unlock both build the secret here, so the same word list always yields the same
     * secret.
     */
    private fun RecoveryPhrase.secret() = words.joinToString(" ")
}
