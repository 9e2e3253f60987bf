package dev.calsator.photok.recovery.ui

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import dev.calsator.photok.encryption.domain.SessionRepository
import dev.calsator.photok.encryption.domain.VaultService
import dev.calsator.photok.encryption.domain.crypto.Bip39MnemonicGenerator
import dev.calsator.photok.io.IO
import dev.calsator.photok.review.InAppReview

/**
 * Unlocks the vault with the recovery phrase. Its members come with the restore screen.
 */
class RecoveryPhraseRestoreViewModel(
    private val resources: Resources,
    private val sessionRepository: SessionRepository,
    private val vaultService: VaultService,
    private val generator: Bip39MnemonicGenerator,
    private val io: IO,
    private val inAppReview: InAppReview,
) : ViewModel()
