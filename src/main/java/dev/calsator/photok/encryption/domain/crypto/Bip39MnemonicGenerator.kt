package dev.calsator.photok.encryption.domain.crypto

import android.content.Context
import dev.calsator.photok.R
import dev.calsator.photok.encryption.domain.models.RecoveryPhrase
import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Standard BIP-39 mnemonics over the English word list (res/raw/bip39_english.txt): each word is 11
 * bits of the entropy followed by the first entropy-bits/32 bits of its SHA-256.
 */
class Bip39MnemonicGenerator(private val context: Context) {

    private val wordList: List<String> by lazy {
        context.resources.openRawResource(R.raw.bip39_english).bufferedReader().use { it.readLines() }
            .filter { it.isNotBlank() }
    }

    private val wordIndex: Map<String, Int> by lazy { wordList.withIndex().associate { it.value to it.index } }

    fun generate(wordCount: Bip39WordCount): RecoveryPhrase {
        val entropy = ByteArray(wordCount.words * 4 / 3).also { SecureRandom().nextBytes(it) }
        val checksumBits = wordCount.words / 3
        val bits = BigInteger(1, entropy).shiftLeft(checksumBits).or(checksum(entropy, checksumBits))

        val words = (wordCount.words - 1 downTo 0).map { i ->
            wordList[bits.shiftRight(i * 11).toInt() and 0x7FF]
        }
        return RecoveryPhrase(words)
    }

    /** Whether [word] is on the word list; the restore screen marks the words that are not. */
    fun isWord(word: String): Boolean = word in wordIndex

    /** A supported length, every word on the list and a matching checksum. */
    fun isValid(phrase: RecoveryPhrase): Boolean {
        if (!phrase.validate()) return false
        val indices = phrase.words.map { wordIndex[it] ?: return false }

        val checksumBits = indices.size / 3
        val bits = indices.fold(BigInteger.ZERO) { acc, i -> acc.shiftLeft(11).or(BigInteger.valueOf(i.toLong())) }
        val entropySize = indices.size * 4 / 3
        // BigInteger drops leading zero bytes and may add a sign byte: left-pad to the entropy size.
        val raw = bits.shiftRight(checksumBits).toByteArray().takeLast(entropySize)
        val entropy = ByteArray(entropySize - raw.size) + raw.toByteArray()

        val mask = BigInteger.ONE.shiftLeft(checksumBits) - BigInteger.ONE
        return bits.and(mask) == checksum(entropy, checksumBits)
    }

    // 4 or 8 checksum bits, all within the first byte of the hash.
    private fun checksum(entropy: ByteArray, bits: Int): BigInteger {
        val first = MessageDigest.getInstance("SHA-256").digest(entropy)[0].toInt() and 0xFF
        return BigInteger.valueOf((first ushr (8 - bits)).toLong())
    }
}
