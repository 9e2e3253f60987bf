package dev.calsator.photok.encryption.domain.crypto

import dev.calsator.photok.encryption.domain.models.LegacySession
import dev.calsator.photok.encryption.domain.models.Session
import java.io.InputStream
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.GCMParameterSpec

/**
 * Reads legacy files and V1-V3 backups: AES/GCM with the key and the one vault-wide IV of a
 * [LegacySession]. Decrypt only: writing more data under that fixed IV would reuse the GCM nonce.
 */
class LegacyGcmCryptoEngine : CryptoEngine {

    override fun createDecryptStream(input: InputStream, session: Session): CipherInputStream {
        val legacySession = session as LegacySession
        val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.DECRYPT_MODE, legacySession.key, GCMParameterSpec(128, legacySession.iv.iv))
        }
        return CipherInputStream(input, cipher)
    }
}
