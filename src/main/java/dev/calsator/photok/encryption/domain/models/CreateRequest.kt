package dev.calsator.photok.encryption.domain.models

import androidx.fragment.app.FragmentActivity
import dev.calsator.photok.encryption.domain.crypto.Bip39WordCount

/**
 * A request to create a protection for a [VaultSession]
 */
sealed interface CreateRequest {

    /**
     * A request to create a new Password
     */
    sealed interface Password : CreateRequest {

        /**
         * A raw Secret (password, pin, etc). Cleanup after use!
         */
        val password: String

        /**
         * Type of [VaultProtection] of this [CreateRequest]
         */
        val protectionType: VaultProtectionType
            get() = VaultProtectionType.Password

        /**
         * Holds only the secret; unlike ExistingVault it carries no VaultSession, so it can be
         * built before any vault key exists.
         */
        data class NewVault(
            override val password: String,
        ) : Password

        /**
         * Needs an open VaultSession, so this request can only be built once the vault is already
         * unlocked.
         */
        data class ExistingVault(
            override val password: String,
            val session: VaultSession,
        ) : Password
    }

    /**
     * A request to create a new Biometric
     */
    data class Biometric(
        val session: VaultSession,
        val activity: FragmentActivity,
    ) : CreateRequest {

        /**
         * Type of [VaultProtection] of this [CreateRequest]
         */
        val protectionType: VaultProtectionType =
            VaultProtectionType.Biometric
    }

    /**
     * A request to create a Recovery Phrase
     */
    data class RecoveryPhrase(
        val session: VaultSession,
        val wordCount: Bip39WordCount,
    ) : CreateRequest {

        /**
         * Type of [VaultProtection] of this [CreateRequest]
         */
        val protectionType: VaultProtectionType =
            VaultProtectionType.RecoveryPhrase
    }
}
