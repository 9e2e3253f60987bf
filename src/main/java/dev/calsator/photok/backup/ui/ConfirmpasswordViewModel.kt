package dev.calsator.photok.backup.ui

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.calsator.photok.R
import dev.calsator.photok.encryption.domain.VaultService
import dev.calsator.photok.encryption.domain.models.UnlockRequest
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Checks the vault password before a backup.
 */
class ConfirmpasswordViewModel(
    private val vaultService: VaultService,
    private val resources: Resources,
) : ViewModel() {

    private val _uiState = MutableStateFlow(ConfirmPasswordUiState())
    val uiState: StateFlow<ConfirmPasswordUiState> = _uiState.asStateFlow()

    // An event, not state: the dialog shown again later must ask again.
    private val confirmedChannel = Channel<Unit>(Channel.BUFFERED)
    val confirmed = confirmedChannel.receiveAsFlow()

    /** The password opens the vault's password protection, or it is refused. */
    fun confirm(password: String) {
        _uiState.value = ConfirmPasswordUiState(isChecking = true)
        viewModelScope.launch {
            if (vaultService.unlock(UnlockRequest.Password(password)).isSuccess) {
                _uiState.value = ConfirmPasswordUiState()
                confirmedChannel.send(Unit)
            } else {
                _uiState.value = ConfirmPasswordUiState(error = resources.getString(R.string.unlock_wrong_password))
            }
        }
    }
}
