/*
 * Keeps the inputs that users and loaders set in a MutableStateFlow and derives the public state
 * from them, so unknown-word indices and phrase validity are recomputed with the generator on
 * every change instead of being stored. handleUiEvent is the screen's only entry point: typed
 * words, pasted text, files and QR codes all end in fill or a single-slot update, and Unlock
 * passes the phrase to VaultService. On success the session goes to SessionRepository and unlocked
 * is set, and the screen watches that flag to leave.
 */
package dev.calsator.photok.recovery.ui

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.calsator.photok.R
import dev.calsator.photok.encryption.domain.SessionRepository
import dev.calsator.photok.encryption.domain.VaultService
import dev.calsator.photok.encryption.domain.crypto.Bip39MnemonicGenerator
import dev.calsator.photok.encryption.domain.crypto.Bip39WordCount
import dev.calsator.photok.encryption.domain.models.RecoveryPhrase
import dev.calsator.photok.encryption.domain.models.UnlockRequest
import dev.calsator.photok.io.IO
import dev.calsator.photok.review.InAppReview
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Unlocks the vault with the recovery phrase: typed word by word, pasted, loaded from a text file
 * or scanned from its QR code. Unlock is offered only for a phrase whose words are all on the word
 * list and whose checksum matches.
 */
class RecoveryPhraseRestoreViewModel(
    private val resources: Resources,
    private val sessionRepository: SessionRepository,
    private val vaultService: VaultService,
    private val generator: Bip39MnemonicGenerator,
    private val io: IO,
    private val inAppReview: InAppReview,
) : ViewModel() {

    /**
     * Built from the defaults of RecoveryPhraseRestoreUiState, so the initial value of uiState and
     * the first mapped value agree.
     */
    private val inputs = MutableStateFlow(
        RecoveryPhraseRestoreUiState().run {
            RecoveryPhraseRestoreUiState.Inputs(words, wordCount, showScanner, revealToken, source, error, loading, unlocked)
        }
    )

    /**
     * Eagerly keeps the mapping running from creation, so uiState.value, which unlock reads,
     * follows the inputs even when nothing collects them.
     */
    internal val uiState: StateFlow<RecoveryPhraseRestoreUiState> = inputs
        .map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, RecoveryPhraseRestoreUiState())

    internal fun handleUiEvent(event: RecoveryPhraseRestoreUiEvent) {
        when (event) {
            is RecoveryPhraseRestoreUiEvent.UpdateWord -> inputs.update {
                // Replaces one slot with its trimmed, lower-cased text and clears any earlier
                // error.
                it.copy(words = it.words.toMutableList().apply { set(event.index, normalize(event.word)) }, error = null)
            }

            is RecoveryPhraseRestoreUiEvent.FillWords -> fill(event.startIndex, event.words.map(::normalize), source = null)

            is RecoveryPhraseRestoreUiEvent.SelectWordCount -> inputs.update { state ->
                val words = List(event.wordCount.words) { state.words.getOrElse(it) { "" } }
                // Resizes the slots and keeps words by index: shrinking from 6 slots to 4 drops
                // words 5 and 6, and growing pads the list with empty strings.
                state.copy(words = words, wordCount = event.wordCount, error = null)
            }

            RecoveryPhraseRestoreUiEvent.ShowWords -> inputs.update { it.copy(showScanner = false) }

            RecoveryPhraseRestoreUiEvent.ShowScanner -> inputs.update { it.copy(showScanner = true, error = null) }

            is RecoveryPhraseRestoreUiEvent.LoadFromFile -> viewModelScope.launch {
                val text = withContext(Dispatchers.IO) {
                    // A null stream from openFileInput and any exception, which is logged, both
                    // end as null text.
                    runCatching { io.openFileInput(event.uri)?.use { it.bufferedReader().readText() } }
                        .onFailure { Timber.w(it) }
                        .getOrNull()
                }
                // A file that reads but holds no words still reaches fill, which keeps the slots
                // unchanged and only sets the source.
                if (text == null) {
                    inputs.update { it.copy(error = resources.getString(R.string.common_error)) }
                } else {
                    // The name lookup can return null, and the generic file label is used then.
                    val name = withContext(Dispatchers.IO) { io.getFileName(event.uri) }
                    fill(0, RecoveryPhrase.fromMnemonicString(text).words, name ?: resources.getString(R.string.recovery_restore_source_file))
                }
            }

            is RecoveryPhraseRestoreUiEvent.PasteFromClipboard -> viewModelScope.launch {
                // An empty clipboard, or a first item without text, ends the paste silently and
                // without an error.
                val text = event.clipboard.getClipEntry()?.clipData
                    ?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
                    ?: return@launch
                fill(0, RecoveryPhrase.fromMnemonicString(text).words, resources.getString(R.string.recovery_restore_source_clipboard))
            }

            is RecoveryPhraseRestoreUiEvent.QrScanned -> {
                // Scanned text is split into words the same way as pasted or loaded text.
                fill(0, RecoveryPhrase.fromMnemonicString(event.raw).words, resources.getString(R.string.recovery_restore_source_qr))
                // The new token shows the scanned words coming in.
                inputs.update { it.copy(showScanner = false, revealToken = it.revealToken + 1) }
            }

            RecoveryPhraseRestoreUiEvent.Unlock -> unlock()
        }
    }

    private fun unlock() {
        val state = uiState.value
        // This is the same guard as the button's enabled state, so a repeated Unlock while one is
        // running does nothing.
        if (!state.phraseValid || state.loading) return
        inputs.update { it.copy(loading = true, error = null) }
        viewModelScope.launch {
            // Uses the words captured when Unlock was handled, so edits made during the unlock do
            // not change the phrase that is tried.
            vaultService.unlock(UnlockRequest.RecoveryPhrase(RecoveryPhrase(state.words)))
                .onSuccess { session ->
                    sessionRepository.set(session)
                    // The session is stored before unlocked is set, because the screen leaves for
                    // the main route as soon as it sees unlocked.
                    inputs.update { it.copy(loading = false, unlocked = true) }
                }
                .onFailure { e ->
                    // A valid phrase that is not this vault's: the key does not unwrap.
                    Timber.w(e)
                    // loading goes back to false, which enables the button again for another try.
                    inputs.update { it.copy(loading = false, error = resources.getString(R.string.recovery_restore_wrong_phrase)) }
                }
        }
    }

    /**
     * Puts [words] into the slots from [startIndex] on; a whole phrase of the other length switches
     * the word count.
     */
    private fun fill(startIndex: Int, words: List<String>, source: String?) = inputs.update { state ->
        val wordCount = Bip39WordCount.entries.find { startIndex == 0 && it.words == words.size } ?: state.wordCount
        // Slot i takes words[i - startIndex] when that exists, else its old word, else an empty
        // string: with 6 slots, fill(4, [a, b, c]) puts a and b in slots 4 and 5 and drops c, and
        // slots below 4 keep their words.
        val slots = List(wordCount.words) { i -> words.getOrNull(i - startIndex) ?: state.words.getOrElse(i) { "" } }
        state.copy(words = slots, wordCount = wordCount, source = source, error = null)
    }

    private fun RecoveryPhraseRestoreUiState.Inputs.toUiState(): RecoveryPhraseRestoreUiState {
        // Empty slots are not flagged, so only typed words that are not on the word list turn red.
        val unknown = words.indices.filter { words[it].isNotEmpty() && !generator.isWord(words[it]) }.toSet()
        return RecoveryPhraseRestoreUiState(
            words = words,
            wordCount = wordCount,
            unknownWordIndices = unknown,
            showScanner = showScanner,
            revealToken = revealToken,
            source = source,
            error = error,
            loading = loading,
            unlocked = unlocked,
            phraseValid = unknown.isEmpty() && generator.isValid(RecoveryPhrase(words)),
        )
    }

    /**
     * Used for typed words and FillWords; text from the clipboard, files and QR codes is already
     * lower-cased and trimmed by fromMnemonicString.
     */
    private fun normalize(word: String) = word.trim().lowercase()
}

/**
 * The inverse of [RecoveryPhrase.toMnemonicString], lenient about what a person or file adds:
 * words are split at dashes and white space and lower-cased.
 */
internal fun RecoveryPhrase.Companion.fromMnemonicString(raw: String): RecoveryPhrase =
    RecoveryPhrase(raw.split('-', ' ', '\n', '\r', '\t').filter { it.isNotBlank() }.map { it.trim().lowercase() })
