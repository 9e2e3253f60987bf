package dev.calsator.photok.encryption.domain.crypto

import dev.calsator.photok.encryption.domain.models.KekSpec
import dev.calsator.photok.encryption.domain.models.VaultProtectionParams
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Makes the vault master key (VMK) and wraps it with a key derived from a secret (password or
 * recovery phrase) as the [VaultProtectionParams] describe.
 */
class KeyGen {

    private val random = SecureRandom()

    fun generateVmk(): SecretKey = KeyGenerator.getInstance("AES").apply { init(256, random) }.generateKey()

    /**
     * Params for [spec] with a new random salt and IV, so no two wraps share them.
     */
    fun newParams(spec: KekSpec): VaultProtectionParams = VaultProtectionParams(
        salt = spec.kdf?.let { encode(randomBytes(SALT_SIZE)) },
        iv = encode(randomBytes(spec.algorithm.ivSize)),
        kdf = spec.kdf,
        kdfIterations = spec.kdfIterations,
        algorithm = spec.algorithm,
        keySize = spec.keySize,
    )

    fun wrap(vmk: SecretKey, secret: String, params: VaultProtectionParams): ByteArray =
        cipher(Cipher.ENCRYPT_MODE, secret, params).doFinal(vmk.encoded)

    /**
     * Throws (AEADBadTagException) when [secret] is not the one the VMK was wrapped with.
     */
    fun unwrap(wrappedVMK: ByteArray, secret: String, params: VaultProtectionParams): SecretKey =
        SecretKeySpec(cipher(Cipher.DECRYPT_MODE, secret, params).doFinal(wrappedVMK), "AES")

    private fun cipher(mode: Int, secret: String, params: VaultProtectionParams): Cipher {
        val kdf = requireNotNull(params.kdf)
        val spec = PBEKeySpec(secret.toCharArray(), decode(requireNotNull(params.salt)), requireNotNull(params.kdfIterations), params.keySize)
        val kek = try {
            SecretKeySpec(SecretKeyFactory.getInstance(kdf.algorithm).generateSecret(spec).encoded, "AES")
        } finally {
            spec.clearPassword()
        }
        return Cipher.getInstance(params.algorithm.transformation).apply {
            init(mode, kek, GCMParameterSpec(params.algorithm.tagBits, decode(params.iv)))
        }
    }

    private fun randomBytes(size: Int) = ByteArray(size).also { random.nextBytes(it) }

    companion object {
        private const val SALT_SIZE = 16

        fun encode(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)
        fun decode(value: String): ByteArray = Base64.getDecoder().decode(value)
    }
}
