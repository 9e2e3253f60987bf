package dev.calsator.photok.encryption.domain.models

import dev.calsator.photok.encryption.domain.crypto.Bip39WordCount

/**
 * A recovery mnemonic phrase for a vault.
 * Stored as a list of BIP-39 words.
 */
@JvmInline
value class RecoveryPhrase(val words: List<String>) {

    /**
     * Converts the words into a single string with '-' as delimiter.
     */
    fun toMnemonicString(): String = words.joinToString("-")

    /**
     * Valid only for the Twelve or TwentyFour word count with no blank word; words are not checked
     * against any word list here.
     */
    fun validate(): Boolean {
        val hasBlankWords = words.any { it.isBlank() }
        val isWordCountSupported =
            words.size == Bip39WordCount.Twelve.words || words.size == Bip39WordCount.TwentyFour.words

        return words.isNotEmpty() && !hasBlankWords && isWordCountSupported
    }

    /**
     * Left empty so extension functions can be declared on RecoveryPhrase.Companion.
     */
    companion object
}
