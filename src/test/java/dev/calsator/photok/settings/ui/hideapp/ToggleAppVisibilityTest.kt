package dev.calsator.photok.settings.ui.hideapp

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.calsator.photok.BaseApplication
import dev.calsator.photok.R
import dev.calsator.photok.settings.data.Config
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The hide-app dialog, opened over the app as the settings' item opens it. */
@RunWith(RobolectricTestRunner::class)
class ToggleAppVisibilityTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val scenario = ActivityScenario.launch<AppCompatActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    private lateinit var dialog: ToggleAppVisibilityDialog

    @After
    fun close() = scenario.close()

    private fun openDialog(canDial: Boolean) {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, canDial)
        scenario.onActivity { dialog = ToggleAppVisibilityDialog().apply { show(it.supportFragmentManager, null) } }
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun views(view: View = dialog.requireView()): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun button() = views().filterIsInstance<Button>().single()

    /** The texts the dialog shows, in layout order. */
    private fun texts() = views().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun tapAndConfirm() {
        button().performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun launcherEntry() = app.packageManager.getLaunchIntentForPackage(app.packageName)

    @Test
    fun hidingRemovesTheAppFromTheLauncherAndShowingBringsItBack() {
        shadowOf(app).grantPermissions(Manifest.permission.PROCESS_OUTGOING_CALLS)
        openDialog(canDial = true)
        val code = Config(app).secretLaunchCode
        assertEquals(
            listOf(R.string.hide_app_title, R.string.hide_app_state_visible, R.string.hide_app_button_hide, R.string.hide_app_hint).map(app::getString) + code,
            texts(),
        )

        tapAndConfirm()
        assertNull(launcherEntry())
        assertEquals(listOf(R.string.hide_app_state_hidden, R.string.hide_app_button_show).map(app::getString), texts().subList(1, 3))

        tapAndConfirm()
        assertNotNull(launcherEntry())
        assertEquals(app.getString(R.string.hide_app_button_hide), button().text)
    }

    @Test
    fun aDeviceThatCannotDialCannotHideTheApp() {
        openDialog(canDial = false)

        assertEquals(listOf(R.string.hide_app_title, R.string.hide_app_state_no_phone, R.string.hide_app_button_hide).map(app::getString), texts())
        assertFalse(button().isEnabled)
        assertNotNull(launcherEntry())
    }
}
