package dev.calsator.photok.encryption.domain

import dev.calsator.photok.encryption.domain.models.VaultSession
import kotlinx.coroutines.flow.Flow

/**
 * Holds the [VaultSession] of the unlocked vault, in memory only; null while locked.
 */
interface SessionRepository {
    fun get(): VaultSession?
    fun observe(): Flow<VaultSession?>
    fun set(session: VaultSession)
    fun clear()
}
