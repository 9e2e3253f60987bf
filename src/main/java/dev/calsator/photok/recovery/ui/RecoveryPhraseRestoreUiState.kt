/*
 * Immutable state for the restore screen, whose defaults give twelve empty words to match the
 * Twelve word count. Inputs repeats every field except unknownWordIndices and phraseValid.
 */
package dev.calsator.photok.recovery.ui

import dev.calsator.photok.encryption.domain.crypto.Bip39WordCount

internal data class RecoveryPhraseRestoreUiState(
    val words: List<String> = List(Bip39WordCount.Twelve.words) { "" },
    val wordCount: Bip39WordCount = Bip39WordCount.Twelve,
    val unknownWordIndices: Set<Int> = emptySet(),
    /** Whether the QR scanner is open. */
    val showScanner: Boolean = false,
    val revealToken: Int = 0,
    /** Where the current words came from, if known. */
    val source: String? = null,
    val error: String? = null,
    val loading: Boolean = false,
    val unlocked: Boolean = false,
    val phraseValid: Boolean = false,
) {

    data class Inputs(
        val words: List<String>,
        val wordCount: Bip39WordCount,
        val showScanner: Boolean,
        val revealToken: Int,
        val source: String?,
        val error: String?,
        val loading: Boolean,
        val unlocked: Boolean,
    )
}
