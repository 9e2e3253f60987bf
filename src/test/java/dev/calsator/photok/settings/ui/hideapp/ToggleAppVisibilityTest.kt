/*
 * Tests the hide-app dialog reached from the settings. Setup creates a password vault and marks
 * onboarding and the telemetry question done, so the launch goes straight to unlock. openDialog
 * sets the telephony feature, unlocks, opens the dialog and keeps the dialog fragment. The helpers
 * walk the fragment's view tree to read its single button and its visible texts in order. Each
 * test then checks those texts, the button state and whether the package still has a launcher
 * entry.
 */
package dev.calsator.photok.settings.ui.hideapp

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.calsator.photok.BaseApplication
import dev.calsator.photok.R
import dev.calsator.photok.di.AppModule
import dev.calsator.photok.encryption.domain.models.CreateRequest
import dev.calsator.photok.launchAndUnlock
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.vaultService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A returning user opens the hide-app dialog from the settings. */
@RunWith(RobolectricTestRunner::class)
class ToggleAppVisibilityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val config = Config(app)
    private val database = AppModule.providePhotokDatabase(app)
    private lateinit var scenario: ActivityScenario<Activity>
    private lateinit var dialog: ToggleAppVisibilityDialog

    @Before
    fun createVault() = runBlocking {
        vaultService(app, database, config).create(CreateRequest.Password.NewVault(PASSWORD))
        config.onboardingStep = "done"
        // Marking the telemetry question as shown keeps that question from coming up after unlock.
        config.telemetryOptInQuestionShown = true
    }

    @After
    fun close() {
        scenario.close()
        database.close()
    }

    private fun openDialog(canDial: Boolean) {
        // The telephony feature has to be set before launch, because the dialog's texts and its
        // enabled button depend on whether the device can dial.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, canDial)
        scenario = rule.launchAndUnlock(app, PASSWORD)
        rule.onNodeWithText(app.getString(R.string.main_menu_settings)).performClick()
        rule.onNodeWithText(app.getString(R.string.settings_hide_app)).performScrollTo().performClick()
        // This waits for idle so the dialog fragment has been added before it is looked up.
        rule.waitForIdle()
        // single() fails if the dialog fragment is missing or present more than once.
        scenario.onActivity { dialog = (it as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ToggleAppVisibilityDialog>().single() }
    }

    /**
     * Collects the view and all its descendants depth-first, with each parent before its children,
     * which is the order texts() relies on.
     */
    private fun views(view: View = dialog.requireView()): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * The dialog is expected to hold exactly one Button.
     */
    private fun button() = views().filterIsInstance<Button>().single()

    /** The texts the dialog shows, in layout order. */
    private fun texts() = views().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * The dialog's button opens a confirmation AlertDialog, and its positive button carries out
     * the change. Waiting for idle afterwards lets the new state show.
     */
    private fun tapAndConfirm() {
        button().performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        rule.waitForIdle()
    }

    /**
     * Returns null while the app is hidden from the launcher.
     */
    private fun launcherEntry() = app.packageManager.getLaunchIntentForPackage(app.packageName)

    @Test
    fun hidingRemovesTheAppFromTheLauncherAndShowingBringsItBack() {
        // This permission is granted so the dialog shows the visible state, with its hint and the
        // secret launch code.
        shadowOf(app).grantPermissions(Manifest.permission.PROCESS_OUTGOING_CALLS)
        openDialog(canDial = true)
        // In layout order the texts are the title, the state, the button, the hint, and finally
        // the secret launch code from Config.
        assertEquals(
            listOf(R.string.hide_app_title, R.string.hide_app_state_visible, R.string.hide_app_button_hide, R.string.hide_app_hint)
                .map(app::getString) + config.secretLaunchCode,
            texts(),
        )

        tapAndConfirm()
        assertNull(launcherEntry())
        // Positions 1 and 2 are the state and the button, which are the texts that change after
        // hiding.
        assertEquals(listOf(R.string.hide_app_state_hidden, R.string.hide_app_button_show).map(app::getString), texts().subList(1, 3))

        tapAndConfirm()
        assertNotNull(launcherEntry())
        assertEquals(app.getString(R.string.hide_app_button_hide), button().text)
    }

    @Test
    fun aDeviceThatCannotDialCannotHideTheApp() {
        openDialog(canDial = false)

        // Without telephony, the dialog shows a no-phone state and no hint or code, and the app
        // stays in the launcher.
        assertEquals(listOf(R.string.hide_app_title, R.string.hide_app_state_no_phone, R.string.hide_app_button_hide).map(app::getString), texts())
        assertFalse(button().isEnabled)
        assertNotNull(launcherEntry())
    }

    private companion object {
        const val PASSWORD = "correct horse battery"
    }
}
