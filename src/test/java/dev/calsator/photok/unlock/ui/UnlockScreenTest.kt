/*
 * Starts the app from its launcher intent under Robolectric, as a returning user does, over a
 * vault created with a password before each test. The tests unlock with the right password, with
 * wrong ones until brute-force protection erases the vault, part-way through the onboarding, and
 * with biometrics. Each result is read from the root back stack, from the session repository and,
 * for the erase, from the album table. waitFor polls until each screen or effect has arrived.
 */
package dev.calsator.photok.unlock.ui

import android.app.Activity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.calsator.photok.BaseApplication
import dev.calsator.photok.R
import dev.calsator.photok.di.AppModule
import dev.calsator.photok.encryption.domain.models.CreateRequest
import dev.calsator.photok.encryption.domain.models.UnlockRequest
import dev.calsator.photok.encryption.domain.models.VaultProtectionType
import dev.calsator.photok.main.ui.navigation.RootRoute
import dev.calsator.photok.model.database.entity.AlbumTable
import dev.calsator.photok.rootBackStack
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.stubs.AndroidKeyStoreStandIn
import dev.calsator.photok.vaultService
import dev.calsator.photok.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast

/**
 * A returning user: the vault was created and the onboarding finished in an earlier run; the app
 * starts from the launcher.
 */
@RunWith(RobolectricTestRunner::class)
class UnlockScreenTest {

    /**
     * The activity comes from the launcher intent in launch(), not from the rule; the rule only
     * reaches its Compose nodes.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val config = Config(app)
    private val database = AppModule.providePhotokDatabase(app)

    // Built as the DI component builds it, over the app's database file.
    private val vault = vaultService(app, database, config)

    private lateinit var scenario: ActivityScenario<Activity>

    @Before
    fun createVault() = runBlocking {
        vault.create(CreateRequest.Password.NewVault(PASSWORD))
        config.onboardingStep = "done"
    }

    @After
    fun close() {
        // scenario is set only by launch(), so the check lets close() still close the database
        // when a test stops before its launch.
        if (::scenario.isInitialized) scenario.close()
        database.close()
    }

    @Test
    fun theRightPasswordOpensTheSessionAndLeavesForMain() {
        launch()
        rule.onNodeWithText(app.getString(R.string.unlock_title)).assertExists()

        // PASSWORD is the password createVault used.
        unlock(PASSWORD)

        waitFor("the main screen") { backStack() == listOf(RootRoute.Main) }
        // A successful unlock leaves a session in the repository.
        assertNotNull(app.sessionRepository.get())
    }

    @Test
    fun wrongPasswordsAreRefusedAndCountedUntilTheBruteForceProtectionErases() {
        // With 2 allowed attempts, the first wrong password is refused and counted, and the second
        // triggers the erase.
        config.bruteForceProtectionAttempts = 2
        // The album row marks vault content: one album before the erase, none after it.
        runBlocking { database.getAlbumDao().insert(AlbumTable("Trip", "a1", 0)) }
        launch()

        unlock("wrong")
        waitFor("the refusal") { rule.onAllNodes(hasText(app.getString(R.string.unlock_wrong_password))).fetchSemanticsNodes().isNotEmpty() }
        // The refusal shows on the screen and as a common_error toast.
        assertEquals(app.getString(R.string.common_error), ShadowToast.getTextOfLatestToast())
        assertNull(app.sessionRepository.get())
        assertEquals(listOf(RootRoute.Unlock), backStack())
        // After one wrong attempt nothing is erased: the album is still there.
        assertEquals(1, runBlocking { database.getAlbumDao().getAllAlbums() }.size)

        // The second failed attempt reaches the setting.
        rule.onNodeWithText(app.getString(R.string.unlock_button)).performClick()
        // The erase is polled for rather than checked at once, as it happens after the click
        // returns.
        waitFor("the erase") { runBlocking { database.getAlbumDao().getAllAlbums() }.isEmpty() }
        assertNull(app.sessionRepository.get())
    }

    @Test
    fun anOnboardingLeftBeforeItsEndContinuesAfterTheUnlock() {
        // The onboarding stopped at recoveryPhraseSetup, so after the unlock the app goes to
        // Onboarding instead of Main.
        config.onboardingStep = "recoveryPhraseSetup"
        launch()

        unlock(PASSWORD)

        waitFor("the onboarding") { backStack() == listOf(RootRoute.Onboarding) }
    }

    @Test
    fun biometricsUsedLastAreOfferedWithoutATap() {
        AndroidKeyStoreStandIn.install()
        // Enabling biometrics needs an open session, taken here from a password unlock.
        val session = runBlocking { vault.unlock(UnlockRequest.Password(PASSWORD)).getOrThrow() }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // create waits for the biometric prompt, which this thread answers in answerPrompt, so it
        // runs on another thread instead of under runBlocking.
        val enabling = GlobalScope.launch(Dispatchers.IO) { vault.create(CreateRequest.Biometric(session, activity)) }
        answerPrompt()
        waitFor("the biometric protection") { enabling.isCompleted }
        // Records biometrics as the last unlock method, so the next launch opens the prompt by
        // itself.
        config.setLastUsedUnlockMethod(VaultProtectionType.Biometric)

        launch()
        // Only the prompt is answered; no button is tapped, which is what the test name claims.
        answerPrompt()

        waitFor("the main screen") { backStack() == listOf(RootRoute.Main) }
        assertNotNull(app.sessionRepository.get())
    }

    private fun launch() {
        // The intent the launcher would send; !! assumes the package declares a launcher activity.
        scenario = ActivityScenario.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Each test starts from a back stack holding only the unlock screen.
        waitFor("the unlock screen") { backStack() == listOf(RootRoute.Unlock) }
    }

    private fun unlock(password: String) {
        // Finds the editable field by its label text.
        rule.onNode(hasSetTextAction() and hasText(app.getString(R.string.unlock_password_label))).performTextInput(password)
        rule.onNodeWithText(app.getString(R.string.unlock_button)).performClick()
    }

    // A finger on the sensor: accepts the prompt once it shows.
    private fun answerPrompt() {
        // Polls until Robolectric's ShadowBiometricPrompt holds a prompt, then authenticates it
        // successfully.
        waitFor("the biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
    }

    private fun backStack() = scenario.rootBackStack()

    /**
     * Passes the condition to rule.waitFor with a description of what is awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = rule.waitFor(what, condition)

    private companion object {
        const val PASSWORD = "correct horse battery"
    }
}
