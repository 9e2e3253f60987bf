package dev.calsator.photok.unlock.ui

data class UnlockUiState(
    val password: String = "",
    val isLoading: Boolean = false,
    /** The last password tried was refused; cleared when the password is edited. */
    val wrongPassword: Boolean = false,
    /** A biometric protection exists. */
    val biometricUnlockAvailable: Boolean = false,
    /** Biometrics were used last: the prompt shows once without a tap. */
    val offerBiometricUnlock: Boolean = false,
) {
    val canUnlockWithPassword: Boolean get() = password.isNotEmpty() && !isLoading
}
