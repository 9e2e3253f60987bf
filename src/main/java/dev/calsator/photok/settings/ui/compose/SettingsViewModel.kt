package dev.calsator.photok.settings.ui.compose

import android.app.Application
import androidx.lifecycle.ViewModel
import dev.calsator.photok.encryption.domain.ResetVaultUseCase
import dev.calsator.photok.pro.purchases.PurchaseService
import dev.calsator.photok.settings.data.Config

/**
 * Backs the settings screen. Its members come with that screen.
 */
class SettingsViewModel(
    private val config: Config,
    private val app: Application,
    private val resetVaultUseCase: ResetVaultUseCase,
    private val proFeaturesActive: PurchaseService,
) : ViewModel()
