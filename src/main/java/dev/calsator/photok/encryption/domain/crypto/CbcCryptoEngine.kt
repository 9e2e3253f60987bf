package dev.calsator.photok.encryption.domain.crypto

import dev.calsator.photok.encryption.domain.models.Session
import dev.calsator.photok.encryption.domain.models.VaultSession
import java.io.DataInputStream
import java.io.InputStream
import java.io.OutputStream
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.spec.IvParameterSpec

/**
 * AES/CBC with the VMK of a [VaultSession]. The session has no IV, so each file gets a random one,
 * written in front of its ciphertext and read back from there. A legacy session is refused.
 */
class CbcCryptoEngine : CryptoEngine {

    fun createEncryptStream(output: OutputStream, session: Session): CipherOutputStream {
        val vmk = (session as VaultSession).vmk
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        output.write(iv)
        val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, vmk, IvParameterSpec(iv)) }
        return CipherOutputStream(output, cipher)
    }

    override fun createDecryptStream(input: InputStream, session: Session): CipherInputStream {
        val vmk = (session as VaultSession).vmk
        val iv = ByteArray(IV_SIZE).also { DataInputStream(input).readFully(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.DECRYPT_MODE, vmk, IvParameterSpec(iv)) }
        return CipherInputStream(input, cipher)
    }

    private companion object {
        const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        const val IV_SIZE = 16
    }
}
