package dev.calsator.photok.encryption.domain.models

/**
 * Cipher that wraps the VMK of a [VaultProtection].
 */
enum class Algorithm(val transformation: String, val ivSize: Int, val tagBits: Int) {
    AesGcm("AES/GCM/NoPadding", 12, 128),
}
