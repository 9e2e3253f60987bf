/*
 * Lists what the recovery phrase screen asks its view model to do. Events that act on the phrase
 * carry it along with the Android object they need (Context, Uri or Clipboard), taken from the
 * composable at the moment of the tap. ShowQrCodeSide, ShowWordsSide and CreateNewPhrase carry no
 * phrase.
 */
package dev.calsator.photok.recovery.ui

import android.content.Context
import android.net.Uri
import androidx.compose.ui.platform.Clipboard
import dev.calsator.photok.encryption.domain.crypto.Bip39WordCount
import dev.calsator.photok.encryption.domain.models.RecoveryPhrase

sealed interface RecoveryPhraseUiEvent {
    data class SaveImageToPhotos(val context: Context, val phrase: RecoveryPhrase) : RecoveryPhraseUiEvent

    /**
     * uri is the document the user created in the image/jpeg picker.
     */
    data class SaveImageFile(val context: Context, val uri: Uri, val phrase: RecoveryPhrase) : RecoveryPhraseUiEvent

    data class ShareImage(val context: Context, val phrase: RecoveryPhrase) : RecoveryPhraseUiEvent

    data class SaveTextFile(val uri: Uri, val phrase: RecoveryPhrase) : RecoveryPhraseUiEvent

    data class CopyToClipboard(val clipboard: Clipboard, val phrase: RecoveryPhrase) : RecoveryPhraseUiEvent

    data object ShowQrCodeSide : RecoveryPhraseUiEvent

    data object ShowWordsSide : RecoveryPhraseUiEvent

    data class CreateNewPhrase(val wordCount: Bip39WordCount) : RecoveryPhraseUiEvent
}
