package dev.calsator.photok.backup.ui.restore

import android.app.Activity

sealed interface RestoreBackupUiEvent {

    data class DuplicateHandlingChanged(val duplicateHandling: DuplicateHandling) : RestoreBackupUiEvent

    /** From the overview on to the password. */
    data object StartRestore : RestoreBackupUiEvent

    data class PasswordChanged(val password: String) : RestoreBackupUiEvent

    data object Unlock : RestoreBackupUiEvent

    data object Cancel : RestoreBackupUiEvent

    /** The activity is what the review flow is shown on. */
    data class DoneClicked(val activity: Activity) : RestoreBackupUiEvent
}
