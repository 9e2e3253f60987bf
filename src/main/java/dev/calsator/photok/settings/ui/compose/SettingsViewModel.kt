package dev.calsator.photok.settings.ui.compose

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.calsator.photok.encryption.domain.ResetVaultUseCase
import dev.calsator.photok.pro.purchases.PurchaseService
import dev.calsator.photok.settings.data.Config
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Backs the settings screen: the settings it changes, the vault reset and the system screens it
 * opens.
 */
class SettingsViewModel(
    private val config: Config,
    private val app: Application,
    private val resetVaultUseCase: ResetVaultUseCase,
    private val proFeaturesActive: PurchaseService,
) : ViewModel() {

    val isPro: Boolean
        get() = proFeaturesActive.isPro()

    private val _bruteForceProtectionAttempts = MutableStateFlow(config.bruteForceProtectionAttempts)
    val bruteForceProtectionAttempts: StateFlow<Int> = _bruteForceProtectionAttempts.asStateFlow()

    private val resetChannel = Channel<Unit>(Channel.UNLIMITED)

    /** Emits once the vault is reset; the app then starts over with the onboarding. */
    val vaultReset = resetChannel.receiveAsFlow()

    fun setBruteForceProtectionAttempts(attempts: Int) {
        config.bruteForceProtectionAttempts = attempts
        _bruteForceProtectionAttempts.value = attempts
    }

    fun resetVault() {
        viewModelScope.launch {
            resetVaultUseCase()
            resetChannel.trySend(Unit)
        }
    }

    /** The system's language page for this app; before Android 13 there is only the device's. */
    fun openLanguageSettings() {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent(Settings.ACTION_APP_LOCALE_SETTINGS, Uri.fromParts("package", app.packageName, null))
        } else {
            Intent(Settings.ACTION_LOCALE_SETTINGS)
        }
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
