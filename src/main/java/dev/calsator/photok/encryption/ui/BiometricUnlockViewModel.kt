/*
 * Tracks whether biometric unlock is set up and adds it. The flag starts false until the check in
 * init returns. Enabling creates the biometric protection for the open session, then stores the
 * setting and raises the flag.
 */
package dev.calsator.photok.encryption.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.calsator.photok.encryption.domain.SessionRepository
import dev.calsator.photok.encryption.domain.VaultService
import dev.calsator.photok.encryption.domain.models.CreateRequest
import dev.calsator.photok.encryption.domain.models.VaultProtectionType
import dev.calsator.photok.settings.data.Config
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Adds a biometric protection to the open vault.
 */
class BiometricUnlockViewModel(
    private val vaultService: VaultService,
    private val sessionRepository: SessionRepository,
    private val config: Config,
) : ViewModel() {

    private val _enabled = MutableStateFlow(false)
    val enabled: StateFlow<Boolean> = _enabled.asStateFlow()

    init {
        viewModelScope.launch {
            _enabled.value = vaultService.isSetup(VaultProtectionType.Biometric)
        }
    }

    fun enableBiometricUnlock(activity: FragmentActivity) {
        // Without an open session there is nothing to protect, so the call does nothing.
        val session = sessionRepository.get() ?: return
        viewModelScope.launch {
            try {
                // Shows the biometric prompt; the key it unlocks wraps the vault key.
                vaultService.create(CreateRequest.Biometric(session, activity))
                // The setting is written only after create() returns, so a cancelled or failed
                // prompt leaves both the setting and the flag unchanged.
                config.putBoolean("security^biometricAuthenticationEnabled", true)
                _enabled.value = true
            } catch (e: UserCanceledBiometricsException) {
                // Cancelling leaves biometric unlock off; the user may try again or skip.
            } catch (e: BiometricAuthenticationFailedException) {
                // The failure is only logged, and the flag stays false.
                Timber.e(e)
            }
        }
    }
}
