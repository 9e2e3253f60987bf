package dev.calsator.photok

import android.content.Context
import android.content.Intent
import dev.calsator.photok.main.ui.MainActivity
import dev.calsator.photok.settings.data.Config

/**
 * Opens the app when the user dials its secret launch code, also while its launcher entry is
 * hidden. The system asks this receiver about each outgoing call before placing it.
 */
class DialLauncher : Hilt_DialLauncher() {

    lateinit var config: Config

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action != Intent.ACTION_NEW_OUTGOING_CALL) return
        if (intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER) != config.secretLaunchCode) return

        // The code is no number to call: the call is dropped and the app opens instead.
        resultData = null
        context.startActivity(Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
