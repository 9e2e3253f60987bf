package dev.calsator.photok

import android.content.Context
import android.content.Intent
import dev.calsator.photok.main.ui.MainActivity
import dev.calsator.photok.settings.data.Config

/**
 * Opens the app from the dialer's broadcast, also while its launcher icon is hidden.
 */
class DialLauncher : Hilt_DialLauncher() {

    lateinit var config: Config

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        context.startActivity(Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
