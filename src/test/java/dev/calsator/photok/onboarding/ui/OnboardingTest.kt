/*
 * Drives the onboarding of a new install through the real launcher activity with the Compose test
 * rule. Every test launches the app, waits for the first root route, and then walks through the
 * steps using on-screen strings. Two helpers, choosePassword and goOnToTheRecoveryPhrase, chain
 * the welcome, password, biometric and recovery-phrase steps in the order the UI asks for them.
 * Results are checked in the vault service, the session repository, the recovery-phrase store and
 * the photo DAO. The scenario is closed before the database in close().
 */
package dev.calsator.photok.onboarding.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.calsator.photok.BaseApplication
import dev.calsator.photok.R
import dev.calsator.photok.SharedStorageStandIn
import dev.calsator.photok.di.AppModule
import dev.calsator.photok.encryption.data.RecoveryPhraseStoreImpl
import dev.calsator.photok.encryption.domain.models.VaultProtectionType
import dev.calsator.photok.main.ui.navigation.RootRoute
import dev.calsator.photok.rootBackStack
import dev.calsator.photok.vaultService
import dev.calsator.photok.waitFor
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A new install, started from the launcher. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = AppModule.providePhotokDatabase(app)
    /**
     * This is a second view of the same app's vault, used only to check what the onboarding
     * stored.
     */
    private val vault = vaultService(app, database)
    private lateinit var scenario: ActivityScenario<Activity>

    @Before
    fun launch() {
        // The launcher intent is used so that the app's own start-up routing runs. The !! fails
        // the test if the package has no launcher activity.
        scenario = ActivityScenario.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Setup waits until routing has put something on the back stack, so every test starts with
        // a settled route.
        rule.waitFor("the first route") { scenario.rootBackStack().isNotEmpty() }
    }

    @After
    fun close() {
        scenario.close()
        database.close()
    }

    @Test
    fun aNewInstallShowsTheWelcomeStep() {
        // A new install must land only on Onboarding, with nothing under it.
        assertEquals(listOf(RootRoute.Onboarding), scenario.rootBackStack())
        rule.onNodeWithText(app.getString(R.string.onboarding_welcome_title)).assertExists()
    }

    @Test
    fun aNewUserWhoSetsAPasswordAndGoesOnHasAVaultAndAStoredRecoveryPhrase() {
        goOnToTheRecoveryPhrase()

        assertTrue(runBlocking { vault.isSetup(VaultProtectionType.Password) })
        // After the recovery phrase step, the session repository must hold a session. The recovery
        // phrase is then read with that session.
        val session = checkNotNull(app.sessionRepository.get())
        assertNotNull(runBlocking { RecoveryPhraseStoreImpl(app).observe(session).first() })
    }

    @Test
    fun thePhotosPickedInTheAddPhotosStepAreImportedIntoTheVault() {
        // The shared storage is installed before the flow starts, so the sample file exists when
        // the picker result is delivered.
        val storage = SharedStorageStandIn.install(File(app.cacheDir, "shared"))
        goOnToTheRecoveryPhrase()
        rule.onNodeWithText(app.getString(R.string.common_continue)).performClick()
        rule.waitFor("the add photos step") { shows(app.getString(R.string.onboarding_add_photos_import)) }
        rule.onNodeWithText(app.getString(R.string.onboarding_add_photos_import)).performClick()
        // The import button starts an activity for a result. The test takes that started intent
        // and answers it with RESULT_OK and the sample's URI, as a picker would.
        scenario.onActivity {
            val picker = checkNotNull(shadowOf(it).nextStartedActivityForResult)
            shadowOf(it).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(storage.addSample("red.jpg")))
        }

        // The import runs on its own after the result arrives, so the test waits until the DAO
        // sees a row.
        rule.waitFor("the import") { runBlocking { database.getPhotoDao().findAllPhotosByImportDateDesc().isNotEmpty() } }
        assertEquals("red.jpg", runBlocking { database.getPhotoDao().findAllPhotosByImportDateDesc().single().fileName })
    }

    @Test
    fun aConfirmationThatDiffersFromThePasswordIsRefused() {
        // The confirmation differs only by a trailing "!".
        choosePassword(PASSWORD, "$PASSWORD!")

        rule.onNodeWithText(app.getString(R.string.onboarding_password_mismatch)).assertExists()
        rule.onNodeWithText(app.getString(R.string.common_continue)).assertIsNotEnabled()
        // A refused confirmation must leave no password set up.
        assertFalse(runBlocking { vault.isSetup(VaultProtectionType.Password) })
    }

    /**
     * Text fields are found by their label text together with a set-text action. This tells the
     * field apart from any other node that shows the same words.
     */
    private fun choosePassword(password: String, confirmation: String) {
        rule.onNodeWithText(app.getString(R.string.onboarding_welcome_action)).performClick()
        rule.waitFor("the password step") { shows(app.getString(R.string.onboarding_password_confirm_label)) }
        rule.onNode(hasSetTextAction() and hasText(app.getString(R.string.onboarding_password_label))).performTextInput(password)
        rule.onNode(hasSetTextAction() and hasText(app.getString(R.string.onboarding_password_confirm_label))).performTextInput(confirmation)
    }

    /**
     * The biometric step is skipped. The recovery phrase step counts as reached once the vault
     * reports a RecoveryPhrase setup.
     */
    private fun goOnToTheRecoveryPhrase() {
        choosePassword(PASSWORD, PASSWORD)
        rule.onNodeWithText(app.getString(R.string.common_continue)).performClick()
        rule.waitFor("the biometric step") { shows(app.getString(R.string.common_skip)) }
        rule.onNodeWithText(app.getString(R.string.common_skip)).performClick()
        rule.waitFor("the recovery phrase") { runBlocking { vault.isSetup(VaultProtectionType.RecoveryPhrase) } }
    }

    /**
     * Returns false instead of throwing when no node matches, so it can be used inside waitFor
     * conditions.
     */
    private fun shows(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private companion object {
        const val PASSWORD = "correct horse battery"
    }
}
