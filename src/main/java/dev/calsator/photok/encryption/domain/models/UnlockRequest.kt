/*
 * Models three ways to unlock a vault, by password, biometric prompt on a FragmentActivity, or
 * recovery phrase; each reports a fixed protectionType.
 */
package dev.calsator.photok.encryption.domain.models

import androidx.fragment.app.FragmentActivity

/**
 * A request to unlock a vault
 */
sealed interface UnlockRequest {

    val protectionType: VaultProtectionType

    data class Password(
        val password: String,
    ) : UnlockRequest {
        override val protectionType: VaultProtectionType = VaultProtectionType.Password
    }

    data class Biometric(
        val activity: FragmentActivity,
    ) : UnlockRequest {
        override val protectionType: VaultProtectionType = VaultProtectionType.Biometric
    }

    /**
     * Fully qualified because this nested class shadows the RecoveryPhrase value class it wraps.
     */
    data class RecoveryPhrase(
        val phrase: dev.calsator.photok.encryption.domain.models.RecoveryPhrase,
    ) : UnlockRequest {
        override val protectionType: VaultProtectionType = VaultProtectionType.RecoveryPhrase
    }
}
