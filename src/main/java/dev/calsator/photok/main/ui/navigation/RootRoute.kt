package dev.calsator.photok.main.ui.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * Root-level destinations of the app.
 */
@Serializable
sealed interface RootRoute : NavKey {
    /** First-run onboarding flow. */
    @Serializable
    data object Onboarding : RootRoute

    /** Encryption migration screen. */
    @Serializable
    data object EncryptionMigration : RootRoute

    /** Unlock screen. */
    @Serializable
    data object Unlock : RootRoute

    /** Restore a vault from a recovery phrase. */
    @Serializable
    data object RecoveryPhraseRestore : RootRoute

    /** The main app. */
    @Serializable
    data object Main : RootRoute
}
