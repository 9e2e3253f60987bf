package dev.calsator.photok.encryption.migration.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import dev.calsator.photok.encryption.migration.LegacyEncryptionMigrator
import dev.calsator.photok.settings.data.Config

/**
 * Shows the migration of legacy-encrypted data. Its members come with the migration screen.
 */
class LegacyEncryptionMigrationViewModel(
    private val context: Context,
    private val legacyEncryptionMigrator: LegacyEncryptionMigrator,
    private val config: Config,
) : ViewModel()
