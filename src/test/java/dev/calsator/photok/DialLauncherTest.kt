/*
 * Checks what the app does with an outgoing call. It sends the ordered ACTION_NEW_OUTGOING_CALL
 * broadcast with the dialled number as the initial result data. The app's receivers run before a
 * final receiver, which reads the result data they leave. The activities the app started are then
 * taken from the Robolectric shadow.
 */
package dev.calsator.photok

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import dev.calsator.photok.main.ui.MainActivity
import dev.calsator.photok.settings.data.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The phone app dials a number: the system asks the manifest's receivers before placing the call. */
@RunWith(RobolectricTestRunner::class)
class DialLauncherTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()

    /** Returns the number the call goes on with (null: dropped) and the activity the app started. */
    private fun dial(number: String): Pair<String?, Intent?> {
        // Starts as "unset", a value neither test accepts, so a final receiver that never ran
        // fails both tests.
        var placed: String? = "unset"
        val lastInLine = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                placed = resultData
            }
        }
        val call = Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number)
        app.sendOrderedBroadcast(call, null, lastInLine, null, 0, number, null)
        // Ordered broadcasts are delivered on the main looper; without idling it, no receiver
        // would run before the result is read.
        shadowOf(Looper.getMainLooper()).idle()
        return placed to shadowOf(app).nextStartedActivity
    }

    @Test
    fun `dialing the secret launch code opens the app instead of calling`() {
        // The code comes from Config, so the test follows whatever code the settings hold.
        val (placed, started) = dial(Config(app).secretLaunchCode)

        // The call is cancelled by clearing the result data to null.
        assertNull(placed)
        assertEquals(MainActivity::class.java.name, started?.component?.className)
    }

    @Test
    fun `another number is called and opens nothing`() {
        val (placed, started) = dial("5550123")

        assertEquals("5550123", placed)
        assertNull(started)
    }
}
