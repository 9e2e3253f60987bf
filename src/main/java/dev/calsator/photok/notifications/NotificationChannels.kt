/*
 * Registers the notification channel for the legacy migration's progress, under a fixed id that
 * notifications must name to appear in it.
 */
package dev.calsator.photok.notifications

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import dev.calsator.photok.R

const val MIGRATION_NOTIFICATION_CHANNEL_ID = "migration"

/**
 * The channel of the legacy migration's progress notification; creating it again changes nothing.
 */
fun createMigrationNotificationChannel(context: Context) {
    // Low importance: the notification is shown without sound.
    val channel = NotificationChannelCompat.Builder(MIGRATION_NOTIFICATION_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
        .setName(context.getString(R.string.migration_notification_channel))
        .build()
    NotificationManagerCompat.from(context).createNotificationChannel(channel)
}
