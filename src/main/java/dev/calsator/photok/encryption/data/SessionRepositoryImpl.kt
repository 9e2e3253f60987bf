/*
 * Keeps the current vault session in a StateFlow. get reads the value once, observe hands out the
 * flow itself so observers see every set and clear, and clear puts the value back to null.
 */
package dev.calsator.photok.encryption.data

import dev.calsator.photok.encryption.domain.SessionRepository
import dev.calsator.photok.encryption.domain.models.VaultSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The VMK lives only here, in memory; it is never written anywhere.
 */
class SessionRepositoryImpl : SessionRepository {

    private val session = MutableStateFlow<VaultSession?>(null)

    override fun get(): VaultSession? = session.value

    override fun observe(): Flow<VaultSession?> = session

    override fun set(session: VaultSession) {
        this.session.value = session
    }

    override fun clear() {
        session.value = null
    }
}
