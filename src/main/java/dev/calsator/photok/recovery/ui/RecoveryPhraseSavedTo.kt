/*
 * Closed set of places the recovery phrase was saved; File and Shared hold a name that may be
 * null.
 */
package dev.calsator.photok.recovery.ui

/** Where the user saved their recovery phrase. */
sealed interface RecoveryPhraseSavedTo {
    data class File(val fileName: String?) : RecoveryPhraseSavedTo
    data object Photos : RecoveryPhraseSavedTo
    data object Clipboard : RecoveryPhraseSavedTo
    data object Screenshot : RecoveryPhraseSavedTo
    data class Shared(val appName: String?) : RecoveryPhraseSavedTo
}
