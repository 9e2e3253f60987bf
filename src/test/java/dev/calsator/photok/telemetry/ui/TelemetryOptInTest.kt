/*
 * Runs the real app under Robolectric: before each test it creates a password vault and marks the
 * onboarding done, so unlocking leads to the main screen, where the telemetry opt-in question
 * shows. One test checks that a signal reaches TelemetryIngest only after "yes" is tapped. The
 * other taps "no", launches again and checks the question stays away and telemetry stays off.
 * TelemetryIngest keeps everything it received in the process, so the first test compares against
 * the count it starts with.
 */
package dev.calsator.photok.telemetry.ui

import android.app.Activity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.calsator.photok.BaseApplication
import dev.calsator.photok.R
import dev.calsator.photok.di.AppModule
import dev.calsator.photok.launchAndUnlock
import dev.calsator.photok.encryption.domain.models.CreateRequest
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.telemetry.data.TelemetryIngest
import dev.calsator.photok.telemetry.domain.Signal
import dev.calsator.photok.vaultService
import dev.calsator.photok.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A user who finished the onboarding unlocks the vault: the main screen starts with the opt-in question. */
@RunWith(RobolectricTestRunner::class)
class TelemetryOptInTest {

    /**
     * Launches no activity itself; unlockToMain starts one through an ActivityScenario, and the
     * rule only finds and taps the nodes.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val config = Config(app)
    private val database = AppModule.providePhotokDatabase(app)
    /**
     * Set by unlockToMain; each test here calls it before close() closes the scenario.
     */
    private lateinit var scenario: ActivityScenario<Activity>

    @Before
    fun createVault() = runBlocking {
        vaultService(app, database, config).create(CreateRequest.Password.NewVault(PASSWORD))
        config.onboardingStep = "done"
    }

    @After
    fun close() {
        scenario.close()
        database.close()
    }

    @Test
    fun signalsReachTheIngestOnlyAfterTheUserOptedIn() {
        unlockToMain()
        // Signals from earlier tests stay in TelemetryIngest, so only entries after this count
        // belong to this test.
        val before = TelemetryIngest.received.size
        app.telemetryService.signal(Signal.PaywallOpened)
        // Before any answer, a signal sends nothing.
        assertEquals(before, TelemetryIngest.received.size)

        rule.onNodeWithText(app.getString(R.string.telemetry_choice_yes)).performClick()
        app.telemetryService.signal(Signal.PaywallOpened)

        // Exactly one entry after the count: the signal sent after "yes", with an empty payload.
        // The signal sent before the answer was not kept and sent later.
        assertEquals(listOf(TelemetryIngest.Received("PaywallOpened", emptyMap())), TelemetryIngest.received.drop(before))
    }

    @Test
    fun theOptInQuestionShowsOnlyOnce() {
        unlockToMain()
        rule.onNodeWithText(app.getString(R.string.telemetry_choice_no)).performClick()
        // Waits until the question is gone, so the "no" has taken effect before the activity
        // closes.
        rule.waitFor("the question to close") { !shows(app.getString(R.string.telemetry_opt_in_title)) }
        scenario.close()

        // A second launch over the same config and database, as a later run of the app.
        unlockToMain()
        rule.waitForIdle()
        assertFalse(shows(app.getString(R.string.telemetry_opt_in_title)))
        // Answering "no" leaves telemetryEnabled false.
        assertFalse(config.telemetryEnabled)
    }

    private fun unlockToMain() {
        scenario = rule.launchAndUnlock(app, PASSWORD)
    }

    /**
     * Returns false instead of failing when no node has the text, so it works both as a wait
     * condition and in assertFalse.
     */
    private fun shows(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private companion object {
        const val PASSWORD = "correct horse battery"
    }
}
