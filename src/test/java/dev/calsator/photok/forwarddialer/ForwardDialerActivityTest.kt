package dev.calsator.photok.forwarddialer

import android.content.Intent
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import dev.calsator.photok.BaseApplication
import dev.calsator.photok.main.ui.MainActivity
import dev.calsator.photok.settings.data.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = BaseApplication::class)
class ForwardDialerActivityTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()

    /** Launches the entry as the host does and returns what it forwarded to. */
    private fun launch(): Intent {
        val activity = Robolectric.buildActivity(ForwardDialerActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity
    }

    private fun airplaneMode(on: Boolean) {
        Settings.System.putInt(app.contentResolver, "airplane_mode_on", if (on) 1 else 0)
    }

    private fun assertDialer(intent: Intent) = assertEquals(Intent.ACTION_DIAL, intent.action)

    private fun assertApp(intent: Intent) = assertEquals(MainActivity::class.java.name, intent.component?.className)

    @Test
    fun `outside airplane mode every launch opens the dialer`() {
        airplaneMode(false)
        assertDialer(launch())
        assertDialer(launch())
    }

    @Test
    fun `in airplane mode a second launch within five seconds opens the app, and the next starts over`() {
        airplaneMode(true)
        assertDialer(launch())
        assertApp(launch())
        assertDialer(launch())
    }

    @Test
    fun `in airplane mode a launch five seconds or more after the last opens the dialer`() {
        airplaneMode(true)
        Config(app).timestampLastRecoveryStart = System.currentTimeMillis() - 6_000
        assertDialer(launch())
        assertApp(launch())
    }
}
