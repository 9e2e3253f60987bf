package dev.calsator.photok.onboarding.ui.recoveryphrase

import dev.calsator.photok.encryption.domain.crypto.Bip39WordCount
import dev.calsator.photok.encryption.domain.models.RecoveryPhrase
import dev.calsator.photok.recovery.ui.RecoveryPhraseSavedTo

/**
 * The parameter order is the order of the flows the view model combines.
 */
data class OnboardingRecoveryPhraseUiState(
    val phrase: RecoveryPhrase? = null,
    val wordCount: Bip39WordCount = Bip39WordCount.Twelve,
    val isLoading: Boolean = false,
    val savedTo: RecoveryPhraseSavedTo? = null,
    val showQrCode: Boolean = false,
)
