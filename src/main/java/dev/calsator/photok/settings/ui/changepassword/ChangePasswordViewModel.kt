package dev.calsator.photok.settings.ui.changepassword

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import dev.calsator.photok.encryption.domain.ChangePasswordUseCase
import dev.calsator.photok.encryption.domain.VaultService
import dev.calsator.photok.settings.data.Config

/**
 * Changes the vault password. Its members come with the change-password sheet.
 */
class ChangePasswordViewModel(
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val vaultService: VaultService,
    private val config: Config,
    private val resources: Resources,
) : ViewModel()
