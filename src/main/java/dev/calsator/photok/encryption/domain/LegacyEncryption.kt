package dev.calsator.photok.encryption.domain

import dev.calsator.photok.encryption.domain.models.LegacySession
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * The legacy setup: one AES key and one IV for the whole vault, both derived from the password and
 * the user's salt, and a hash of that derivation kept to check the password.
 */
class LegacyEncryption {

    fun createSession(password: String, salt: String): LegacySession {
        val bytes = derive(password, salt)
        return LegacySession(SecretKeySpec(bytes, 0, KEY_SIZE, "AES"), IvParameterSpec(bytes, KEY_SIZE, IV_SIZE))
    }

    fun hashPassword(password: String, salt: String): String =
        Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(derive(password, salt)))

    private fun derive(password: String, salt: String): ByteArray {
        val spec = PBEKeySpec(password.toCharArray(), salt.toByteArray(), ITERATIONS, (KEY_SIZE + IV_SIZE) * 8)
        return try {
            SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
        } finally {
            spec.clearPassword()
        }
    }

    private companion object {
        const val ITERATIONS = 10_000
        const val KEY_SIZE = 32
        const val IV_SIZE = 16
    }
}
