package dev.calsator.photok.backup.ui

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import dev.calsator.photok.encryption.domain.VaultService

/**
 * Checks the vault password before a backup. Its members come with the backup screen.
 */
class ConfirmpasswordViewModel(
    private val vaultService: VaultService,
    private val resources: Resources,
) : ViewModel()
