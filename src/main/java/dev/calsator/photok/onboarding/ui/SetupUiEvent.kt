/*
 * Inputs from the password step's screen, handled by SetupViewModel.handleUiEvent.
 */
package dev.calsator.photok.onboarding.ui

sealed interface SetupUiEvent {
    data class PasswordChanged(val password: String) : SetupUiEvent

    data class ConfirmationChanged(val confirmation: String) : SetupUiEvent

    data object Continue : SetupUiEvent
}
