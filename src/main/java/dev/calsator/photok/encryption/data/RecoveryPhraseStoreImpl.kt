package dev.calsator.photok.encryption.data

import android.content.Context
import dev.calsator.photok.encryption.domain.RecoveryPhraseStore
import dev.calsator.photok.encryption.domain.models.RecoveryPhrase
import dev.calsator.photok.encryption.domain.models.VaultSession
import java.io.File
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * One app-private file: a random IV, then the words AES/GCM-encrypted with the VMK, so the phrase
 * can only be read while the vault is unlocked.
 */
class RecoveryPhraseStoreImpl(private val context: Context) : RecoveryPhraseStore {

    private val file get() = File(context.filesDir, FILE_NAME)

    // Bumped on every change, so each observer reads the file again.
    private val revision = MutableStateFlow(0)

    override fun observe(session: VaultSession): Flow<RecoveryPhrase?> =
        revision.map { read(session) }.flowOn(Dispatchers.IO)

    override suspend fun save(session: VaultSession, phrase: RecoveryPhrase) {
        withContext(Dispatchers.IO) {
            val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
            val encrypted = cipher(Cipher.ENCRYPT_MODE, session, iv).doFinal(phrase.words.joinToString(" ").toByteArray())
            file.writeBytes(iv + encrypted)
        }
        revision.update { it + 1 }
    }

    override fun clear() {
        file.delete()
        revision.update { it + 1 }
    }

    private fun read(session: VaultSession): RecoveryPhrase? {
        val bytes = file.takeIf { it.exists() }?.readBytes() ?: return null
        // A phrase written under another VMK (an earlier vault) cannot be read: treat it as none.
        val plain = runCatching {
            cipher(Cipher.DECRYPT_MODE, session, bytes.copyOf(IV_SIZE)).doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE)
        }.getOrNull() ?: return null
        return RecoveryPhrase(String(plain).split(" "))
    }

    private fun cipher(mode: Int, session: VaultSession, iv: ByteArray) =
        Cipher.getInstance("AES/GCM/NoPadding").apply { init(mode, session.vmk, GCMParameterSpec(128, iv)) }

    private companion object {
        const val FILE_NAME = "recovery_phrase"
        const val IV_SIZE = 12
    }
}
