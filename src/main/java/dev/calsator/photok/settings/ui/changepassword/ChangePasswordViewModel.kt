/*
 * Holds the change-password form in one UiState flow that the sheet renders. checkOld checks the
 * current password by unlocking the vault with it and, on success, opens step two. checkNew checks
 * the new password and its confirmation locally, then hands the new password to
 * ChangePasswordUseCase. Both set isLoading before their coroutine starts and reset it when it
 * ends. Any edit clears a shown error.
 */
package dev.calsator.photok.settings.ui.changepassword

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.calsator.photok.R
import dev.calsator.photok.encryption.domain.ChangePasswordUseCase
import dev.calsator.photok.encryption.domain.VaultService
import dev.calsator.photok.encryption.domain.models.UnlockRequest
import dev.calsator.photok.settings.data.Config
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Changes the vault password in two steps: the current password is checked first, then the new
 * one and its confirmation are taken.
 */
class ChangePasswordViewModel(
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val vaultService: VaultService,
    private val config: Config,
    private val resources: Resources,
) : ViewModel() {

    data class UiState(
        val oldPassword: String = "",
        val newPassword: String = "",
        val newPasswordConfirm: String = "",
        val oldPasswordChecked: Boolean = false,
        val isLoading: Boolean = false,
        val error: String? = null,
        val changed: Boolean = false,
    )

    /**
     * This is the only mutable state; the sheet reads it through the read-only uiState.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun setOldPassword(value: String) = _uiState.update { it.copy(oldPassword = value, error = null) }

    fun setNewPassword(value: String) = _uiState.update { it.copy(newPassword = value, error = null) }

    fun setNewPasswordConfirm(value: String) = _uiState.update { it.copy(newPasswordConfirm = value, error = null) }

    /** Forgets what was typed when the sheet closes, so it opens empty again. */
    fun clear() = _uiState.update { UiState() }

    /**
     * The password is read before the coroutine starts, and isLoading is set synchronously, so the
     * button turns off on the same tap.
     */
    fun checkOld() {
        val oldPassword = _uiState.value.oldPassword
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // Checking opens the vault once more; that must not change the method the unlock
            // screen offers first.
            val lastUsed = config.lastUsedUnlockMethod
            val result = vaultService.unlock(UnlockRequest.Password(oldPassword))
            // A stored method is restored only if one existed before; if it was null, nothing is
            // written back.
            lastUsed?.let(config::setLastUsedUnlockMethod)
            _uiState.update {
                if (result.isSuccess) {
                    it.copy(isLoading = false, oldPasswordChecked = true)
                } else {
                    // A wrong password clears the field, and the sheet stays on step one.
                    it.copy(isLoading = false, oldPassword = "", error = resources.getString(R.string.change_password_old_wrong))
                }
            }
        }
    }

    fun checkNew() {
        val state = _uiState.value
        val error = when {
            // Without a checked old password the call ends silently. Otherwise, an empty new
            // password gives the empty error, and "abc" against "abd" gives the mismatch error.
            !state.oldPasswordChecked -> return
            state.newPassword.isEmpty() -> R.string.change_password_new_empty
            state.newPassword != state.newPasswordConfirm -> R.string.change_password_not_equal
            else -> null
        }
        if (error != null) {
            _uiState.update { it.copy(error = resources.getString(error)) }
            return
        }
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // On success, changed = true makes the sheet show its toast and close. A failure is
            // logged and shows the generic error, while the typed new passwords stay in place.
            runCatching { changePasswordUseCase(state.newPassword) }
                .onSuccess { _uiState.update { it.copy(isLoading = false, changed = true) } }
                .onFailure { e ->
                    Timber.e(e)
                    _uiState.update { it.copy(isLoading = false, error = resources.getString(R.string.common_error)) }
                }
        }
    }
}
