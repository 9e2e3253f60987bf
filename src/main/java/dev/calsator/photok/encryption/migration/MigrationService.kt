package dev.calsator.photok.encryption.migration

import android.content.Intent
import android.os.IBinder

/**
 * Runs the legacy migration, so that it goes on while the app is in the background.
 */
class MigrationService : Hilt_MigrationService() {

    lateinit var legacyEncryptionMigrator: LegacyEncryptionMigrator

    // Started, never bound.
    override fun onBind(intent: Intent?): IBinder? = null
}
