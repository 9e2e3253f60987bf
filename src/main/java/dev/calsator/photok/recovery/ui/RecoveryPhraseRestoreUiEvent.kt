/*
 * Models each action the recovery-phrase restore screen can raise as one sealed interface, so a
 * `when` over it can be exhaustive; each event carries only the data its action needs.
 */
package dev.calsator.photok.recovery.ui

import android.net.Uri
import androidx.compose.ui.platform.Clipboard
import dev.calsator.photok.encryption.domain.crypto.Bip39WordCount

internal sealed interface RecoveryPhraseRestoreUiEvent {
    data class UpdateWord(val index: Int, val word: String) : RecoveryPhraseRestoreUiEvent
    /**
     * Unlike UpdateWord, places a whole list of words in one event, beginning at startIndex.
     */
    data class FillWords(val startIndex: Int, val words: List<String>) : RecoveryPhraseRestoreUiEvent
    data class SelectWordCount(val wordCount: Bip39WordCount) : RecoveryPhraseRestoreUiEvent
    data object ShowWords : RecoveryPhraseRestoreUiEvent
    data object ShowScanner : RecoveryPhraseRestoreUiEvent
    data class LoadFromFile(val uri: Uri) : RecoveryPhraseRestoreUiEvent
    data class PasteFromClipboard(val clipboard: Clipboard) : RecoveryPhraseRestoreUiEvent
    /**
     * Holds the scanned text as received, before any parsing.
     */
    data class QrScanned(val raw: String) : RecoveryPhraseRestoreUiEvent
    data object Unlock : RecoveryPhraseRestoreUiEvent
}
