package dev.calsator.photok.encryption.domain

import dev.calsator.photok.encryption.domain.models.RecoveryPhrase
import dev.calsator.photok.encryption.domain.models.VaultSession
import kotlinx.coroutines.flow.Flow

/**
 * Keeps the current recovery phrase, encrypted with the VMK, so it can be shown again while the
 * vault is unlocked.
 */
interface RecoveryPhraseStore {
    /** Emits the stored phrase (null if none) and again after every [save] and [clear]. */
    fun observe(session: VaultSession): Flow<RecoveryPhrase?>
    suspend fun save(session: VaultSession, phrase: RecoveryPhrase)
    fun clear()
}
