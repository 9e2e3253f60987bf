/*
 * Defines each user action that the recovery phrase screen sends to its view model. The events
 * that write out or share the phrase carry the phrase itself, plus the Android object the handler
 * needs for that action: a Context, a document Uri or the Clipboard. That object is taken from the
 * composition when the user clicks. The data objects carry nothing; they only signal word count
 * changes, card side toggles, screenshot permission, a detected screenshot and moving on.
 */
package dev.calsator.photok.onboarding.ui.recoveryphrase

import android.content.Context
import android.net.Uri
import androidx.compose.ui.platform.Clipboard
import dev.calsator.photok.encryption.domain.crypto.Bip39WordCount
import dev.calsator.photok.encryption.domain.models.RecoveryPhrase

sealed interface OnboardingRecoveryPhraseUiEvent {
    data class SaveImageToPhotos(val context: Context, val phrase: RecoveryPhrase) : OnboardingRecoveryPhraseUiEvent

    data class SaveImageFile(val context: Context, val uri: Uri, val phrase: RecoveryPhrase) : OnboardingRecoveryPhraseUiEvent

    data class ShareImage(val context: Context, val phrase: RecoveryPhrase) : OnboardingRecoveryPhraseUiEvent

    data class SaveTextFile(val uri: Uri, val phrase: RecoveryPhrase) : OnboardingRecoveryPhraseUiEvent

    data class CopyToClipboard(val clipboard: Clipboard, val phrase: RecoveryPhrase) : OnboardingRecoveryPhraseUiEvent

    data class UpdateWordCount(val wordCount: Bip39WordCount) : OnboardingRecoveryPhraseUiEvent

    data object AllowScreenshots : OnboardingRecoveryPhraseUiEvent

    data object RevokeScreenshots : OnboardingRecoveryPhraseUiEvent

    data object ScreenshotTaken : OnboardingRecoveryPhraseUiEvent

    data object ShowQrCodeSide : OnboardingRecoveryPhraseUiEvent

    data object ShowWordsSide : OnboardingRecoveryPhraseUiEvent

    data object Continue : OnboardingRecoveryPhraseUiEvent
}
