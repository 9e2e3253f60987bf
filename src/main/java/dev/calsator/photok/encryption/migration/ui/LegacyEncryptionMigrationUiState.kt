package dev.calsator.photok.encryption.migration.ui

/**
 * What the migration screen shows: the steps before the start, the progress, the failure or the end.
 */
sealed interface LegacyEncryptionMigrationUiState {
    data class Initial(val subStage: InitialSubStage) : LegacyEncryptionMigrationUiState
    data class Migrating(val done: Int, val total: Int) : LegacyEncryptionMigrationUiState
    data class Error(val e: Throwable) : LegacyEncryptionMigrationUiState
    data object Success : LegacyEncryptionMigrationUiState
}
