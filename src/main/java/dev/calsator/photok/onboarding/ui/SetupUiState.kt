package dev.calsator.photok.onboarding.ui

import dev.calsator.photok.encryption.domain.models.PasswordStrength

data class SetupUiState(
    val password: String = "",
    val confirmation: String = "",
    val strength: PasswordStrength = PasswordStrength(0, 0.0, null, emptyList()),
    val isLoading: Boolean = false,
) {
    /** Shown as a hint only once something was typed into the confirmation. */
    val passwordsMatch: Boolean get() = password == confirmation

    val canContinue: Boolean get() = password.isNotEmpty() && passwordsMatch && !isLoading
}
