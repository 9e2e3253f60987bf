package dev.calsator.photok.backup.ui

/** The password check before a backup; [error] is the message for a refused password. */
data class ConfirmPasswordUiState(
    val isChecking: Boolean = false,
    val error: String? = null,
)
