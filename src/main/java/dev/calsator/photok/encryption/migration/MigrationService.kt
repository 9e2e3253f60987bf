/*
 * Runs the legacy migration inside a foreground service. Each start command puts up the
 * notification, then, unless a migration is already active, launches one coroutine that mirrors
 * the migrator's Running progress into the notification while migrate() works. When migrate()
 * returns, whether it ended in Done or Failed, the progress collector is cancelled, the
 * notification is removed and the service stops. The screen reads the outcome from the migrator's
 * own state, not from this service.
 */
package dev.calsator.photok.encryption.migration

import android.app.Notification
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import dev.calsator.photok.R
import dev.calsator.photok.notifications.MIGRATION_NOTIFICATION_CHANNEL_ID
import dev.calsator.photok.notifications.createMigrationNotificationChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Runs the legacy migration, so that it goes on while the app is in the background, with its
 * progress in a notification.
 */
class MigrationService : Hilt_MigrationService() {

    lateinit var legacyEncryptionMigrator: LegacyEncryptionMigrator

    /**
     * The Main dispatcher is enough here because migrate() moves its own work to the IO
     * dispatcher; the supervisor keeps one failing child from cancelling the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var migration: Job? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        createMigrationNotificationChannel(this)
        // This runs on every start, a joining one too, since each startForegroundService call must
        // be answered by startForeground; a total of 0 gives a bar without an end.
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification(0, 0), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        // A second start (a retry while it runs) joins the running migration.
        if (migration?.isActive != true) {
            migration = scope.launch {
                val progress = launch {
                    legacyEncryptionMigrator.state.collect { state ->
                        if (state is LegacyEncryptionMigrator.State.Running) {
                            NotificationManagerCompat.from(this@MigrationService)
                                .notify(NOTIFICATION_ID, notification(state.done, state.total))
                        }
                    }
                }
                legacyEncryptionMigrator.migrate()
                // A StateFlow collection never ends by itself, so this child must be cancelled or
                // the outer launch would never complete.
                progress.cancel()
                ServiceCompat.stopForeground(this@MigrationService, ServiceCompat.STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    // Started, never bound.
    override fun onBind(intent: Intent?): IBinder? = null

    private fun notification(done: Int, total: Int): Notification =
        NotificationCompat.Builder(this, MIGRATION_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_lock)
            .setContentTitle(getString(R.string.migration_migrating_title))
            .setContentText(getString(R.string.migration_migrating_progress, done, total))
            // Before the files are counted the bar runs without an end.
            .setProgress(total, done, total == 0)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()

    private companion object {
        const val NOTIFICATION_ID = 1
    }
}
