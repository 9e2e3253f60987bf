package dev.calsator.photok.encryption.domain.crypto

/**
 * Word counts of a BIP-39 recovery phrase: 128 or 256 bits of entropy plus checksum.
 */
enum class Bip39WordCount(val words: Int) {
    Twelve(12),
    TwentyFour(24),
}
