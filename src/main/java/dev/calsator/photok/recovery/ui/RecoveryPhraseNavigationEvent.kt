package dev.calsator.photok.recovery.ui

sealed interface RecoveryPhraseNavigationEvent {
    /** Saving to Photos is not possible here: the user picks where the image file goes. */
    data object PickImageFileLocation : RecoveryPhraseNavigationEvent
}
