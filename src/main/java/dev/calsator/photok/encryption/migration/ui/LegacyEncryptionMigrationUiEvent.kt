/*
 * These are the screen's actions, all handled by the view model: advancing a sub-stage, starting
 * or retrying, mailing the error and extracting the files.
 */
package dev.calsator.photok.encryption.migration.ui

sealed interface LegacyEncryptionMigrationUiEvent {
    data object NextSubStage : LegacyEncryptionMigrationUiEvent
    data object StartMigration : LegacyEncryptionMigrationUiEvent
    data object Retry : LegacyEncryptionMigrationUiEvent
    data object ContactByMail : LegacyEncryptionMigrationUiEvent
    data object ExtractData : LegacyEncryptionMigrationUiEvent
}
