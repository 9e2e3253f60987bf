package dev.calsator.photok.recovery.ui

import dev.calsator.photok.encryption.domain.crypto.Bip39WordCount
import dev.calsator.photok.encryption.domain.models.RecoveryPhrase

/**
 * The stored phrase (null until the store has one) and what the user did on the screen.
 */
data class RecoveryPhraseUiState(
    val phrase: RecoveryPhrase?,
    val inputs: Inputs,
) {
    data class Inputs(
        val savedTo: RecoveryPhraseSavedTo? = null,
        val isLoading: Boolean = false,
        val showQrCode: Boolean = false,
        val wordCount: Bip39WordCount = Bip39WordCount.Twelve,
        val hasError: Boolean = false,
    )
}
