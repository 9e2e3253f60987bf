package dev.calsator.photok.encryption.domain.crypto

import dev.calsator.photok.encryption.domain.models.Session
import java.io.InputStream
import javax.crypto.CipherInputStream

/**
 * Decrypts stored files and backup entries with the key material of a [Session].
 */
interface CryptoEngine {
    fun createDecryptStream(input: InputStream, session: Session): CipherInputStream
}
