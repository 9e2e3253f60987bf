package dev.calsator.photok.encryption.domain.crypto

import dev.calsator.photok.encryption.domain.LegacyEncryption
import dev.calsator.photok.encryption.domain.models.VaultSession
import java.io.ByteArrayOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class CryptoEngineTest {

    private val content = "a photo's bytes".repeat(100).toByteArray()

    @Test
    fun `cbc round-trips a stream with a random IV per file`() {
        val engine = CbcCryptoEngine()
        val session = VaultSession(KeyGen().generateVmk())

        fun encrypt() = ByteArrayOutputStream().also { out -> engine.createEncryptStream(out, session).use { it.write(content) } }.toByteArray()
        val first = encrypt()
        val second = encrypt()

        assertFalse(first.copyOf(16).contentEquals(second.copyOf(16)))
        for (file in listOf(first, second)) {
            assertArrayEquals(content, engine.createDecryptStream(file.inputStream(), session).readBytes())
        }
    }

    @Test
    fun `legacy gcm decrypts what AES-GCM with the legacy session's key and IV produced`() {
        val session = LegacyEncryption().createSession("legacy password", "user salt")
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, session.key, GCMParameterSpec(128, session.iv.iv))
        val legacyFile = cipher.doFinal(content)

        val decrypted = LegacyGcmCryptoEngine().createDecryptStream(legacyFile.inputStream(), session).readBytes()

        assertArrayEquals(content, decrypted)
    }
}
