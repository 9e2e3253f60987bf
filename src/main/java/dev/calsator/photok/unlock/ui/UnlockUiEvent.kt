package dev.calsator.photok.unlock.ui

import androidx.fragment.app.FragmentActivity

sealed interface UnlockUiEvent {
    data class PasswordChanged(val password: String) : UnlockUiEvent

    data object UnlockWithPassword : UnlockUiEvent

    /** The biometric prompt needs the activity it shows on. */
    data class UnlockWithBiometric(val activity: FragmentActivity) : UnlockUiEvent

    data object ForgotPassword : UnlockUiEvent
}
