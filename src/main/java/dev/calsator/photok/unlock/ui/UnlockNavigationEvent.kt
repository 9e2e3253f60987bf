package dev.calsator.photok.unlock.ui

sealed interface UnlockNavigationEvent {
    data object Unlocked : UnlockNavigationEvent

    /** The vault was created but the onboarding was left before its end. */
    data object ContinueOnboarding : UnlockNavigationEvent

    /** Legacy files wait to be re-encrypted under the vault key. */
    data object StartLegacyMigration : UnlockNavigationEvent

    data object ShowRecoveryPhraseRestore : UnlockNavigationEvent

    data object ShowError : UnlockNavigationEvent
}
