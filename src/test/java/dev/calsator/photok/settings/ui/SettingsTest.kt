/*
 * Tests the settings tab as a returning user sees it. Setup installs AndroidKeyStoreStandIn,
 * creates a password vault and marks onboarding done. It then launches the app, types the password
 * on the unlock screen and opens the settings tab, so every test starts unlocked on Main. The
 * tests tap items by their string resource, then check the root back stack, the vault service,
 * Config, the DAOs, the cache storage and the started intents. The helpers tap, type, shows and
 * waitFor all go through the one Compose rule.
 */
package dev.calsator.photok.settings.ui

import android.app.Activity
import android.provider.Settings
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.calsator.photok.BaseApplication
import dev.calsator.photok.R
import dev.calsator.photok.di.AppModule
import dev.calsator.photok.encryption.data.RecoveryPhraseStoreImpl
import dev.calsator.photok.encryption.domain.crypto.CbcCryptoEngine
import dev.calsator.photok.encryption.domain.models.CreateRequest
import dev.calsator.photok.encryption.domain.models.UnlockRequest
import dev.calsator.photok.encryption.domain.models.VaultProtectionType
import dev.calsator.photok.io.VaultCacheStorage
import dev.calsator.photok.main.ui.navigation.RootRoute
import dev.calsator.photok.model.database.entity.AlbumTable
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.model.database.entity.PhotoType
import dev.calsator.photok.pro.navigation.ProRoute
import dev.calsator.photok.pro.paywall.PaywallSource
import dev.calsator.photok.rootBackStack
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.settings.ui.navigation.SettingsRoute
import dev.calsator.photok.stubs.AndroidKeyStoreStandIn
import dev.calsator.photok.vaultService
import dev.calsator.photok.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A returning user unlocks and opens the settings tab. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val config = Config(app)
    private val database = AppModule.providePhotokDatabase(app)
    private val vault = vaultService(app, database, config)
    private lateinit var scenario: ActivityScenario<Activity>

    @Before
    fun unlockAndOpenSettings() {
        // This is done before the vault is created and before the activity is launched.
        AndroidKeyStoreStandIn.install()
        runBlocking { vault.create(CreateRequest.Password.NewVault(PASSWORD)) }
        config.onboardingStep = "done"
        scenario = ActivityScenario.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor("the unlock screen") { shows(app.getString(R.string.unlock_password_label)) }
        type(R.string.unlock_password_label, PASSWORD)
        tap(R.string.unlock_button)
        // Main must be the only root route before settings is opened.
        waitFor("the main screen") { backStack() == listOf(RootRoute.Main) }
        openSettings()
    }

    @After
    fun close() {
        scenario.close()
        database.close()
    }

    @Test
    fun theRecoveryPhraseIsMadeShownAndFlippedToItsQrCodeAndANewOneReplacesIt() {
        tap(R.string.recovery_phrase_label)
        // Waiting on both conditions makes sure the phrase exists and its first word is on screen.
        waitFor("a phrase") { runBlocking { vault.isSetup(VaultProtectionType.RecoveryPhrase) } && shows(storedPhrase()!!.words[0]) }
        assertEquals(SettingsRoute.RecoveryPhrase, backStack().last())

        // The card shows its word count in upper case. Tapping it turns the card over to the QR
        // side.
        rule.onNodeWithText(app.getString(R.string.recovery_key_card_word_count, 12).uppercase()).performClick()
        waitFor("the QR side") { shows(app.getString(R.string.recovery_key_card_hint_qr)) }

        // Picking 24 words makes a new phrase, which replaces the stored one. The wait checks the
        // stored phrase's size, not the screen.
        rule.onNodeWithText(app.getString(R.string.recovery_key_card_word_count, 24)).performClick()
        waitFor("a 24-word phrase") { storedPhrase()?.words?.size == 24 }
        tap(R.string.common_done)
        waitFor("the settings") { backStack() == listOf(RootRoute.Main) }
    }

    @Test
    fun changingThePasswordRefusesAWrongOldOneAnEmptyAndADifferingNewOneThenOnlyTheNewOneUnlocks() {
        tap(R.string.settings_change_password)
        type(R.string.change_password_old_label, "wrong")
        // The old password is checked first. Only a correct one brings up the new-password fields.
        tap(R.string.change_password_check)
        waitFor("the refusal") { shows(app.getString(R.string.change_password_old_wrong)) }

        type(R.string.change_password_old_label, PASSWORD)
        tap(R.string.change_password_check)
        waitFor("the new password") { shows(app.getString(R.string.change_password_new_label)) }
        // Submitting with the new fields empty shows an error at once, without a wait.
        tap(R.string.change_password_button)
        assertTrue(shows(app.getString(R.string.change_password_new_empty)))
        type(R.string.change_password_new_label, NEW_PASSWORD)
        type(R.string.change_password_confirm_label, "$NEW_PASSWORD!")
        tap(R.string.change_password_button)
        assertTrue(shows(app.getString(R.string.change_password_not_equal)))
        // Both refused attempts must leave the old password working.
        assertTrue(unlocks(PASSWORD))

        // performTextInput adds to the text already there, so the new field becomes the new
        // password plus "!", which matches the confirmation typed above.
        type(R.string.change_password_new_label, "!")
        tap(R.string.change_password_button)
        waitFor("the sheet to close") { !shows(app.getString(R.string.change_password_new_label)) }

        assertTrue(unlocks("$NEW_PASSWORD!"))
        assertFalse(unlocks(PASSWORD))
    }

    @Test
    fun resetLeavesNoVaultPhotoOrAlbumAndStartsTheOnboarding() {
        runBlocking {
            database.getPhotoDao().insert(Photo("a.jpg", 1, PhotoType.JPEG, 1, null, "p1"))
            database.getAlbumDao().insert(AlbumTable("Trip", "a1", 0))
        }
        // A file is also written to the cache storage under the photo's uuid, so the reset has
        // something to delete there.
        VaultCacheStorage(app.sessionRepository, CbcCryptoEngine(), app).openOutput("p1").use { it.write(1) }

        tap(R.string.settings_reset)
        tap(R.string.settings_reset_confirm)

        waitFor("the onboarding") { backStack() == listOf(RootRoute.Onboarding) }
        waitFor("the welcome step") { shows(app.getString(R.string.onboarding_welcome_title)) }
        runBlocking {
            // After the reset, no protection type may be set up, no rows may be left and the
            // session must be gone.
            assertFalse(vault.canUnlock())
            VaultProtectionType.entries.forEach { assertFalse(vault.isSetup(it)) }
            assertEquals(0, database.getPhotoDao().countAll())
            assertTrue(database.getAlbumDao().getAllAlbums().isEmpty())
        }
        assertTrue(VaultCacheStorage(app.sessionRepository, CbcCryptoEngine(), app).list().isEmpty())
        assertNull(app.sessionRepository.get())
    }

    @Test
    fun proOnlyEntriesOpenThePaywallAndNotTheFeature() {
        tap(R.string.settings_intruder_warnings)
        // The paywall is opened with the source of the entry that was tapped, and the feature's
        // route is never pushed.
        assertEquals(ProRoute.Paywall(PaywallSource.SettingsIntruderWarnings), backStack().last())
        assertFalse(ProRoute.IntruderWarnings in backStack())

        tap(R.string.paywall_close)
        tap(R.string.onboarding_pro_offer_title)
        assertEquals(ProRoute.Paywall(PaywallSource.SettingsBanner), backStack().last())
    }

    @Test
    fun theOtherItemsOpenWhatTheyName() {
        tap(R.string.settings_bruteforce_protection)
        // Picking the 5-attempt option must write 5 to Config.
        rule.onNodeWithText(app.getString(R.string.settings_bruteforce_attempts, 5)).performClick()
        assertEquals(5, config.bruteForceProtectionAttempts)

        tap(R.string.settings_language)
        // The language item starts the system's app-locale settings instead of a screen of the
        // app.
        assertEquals(Settings.ACTION_APP_LOCALE_SETTINGS, shadowOf(app).nextStartedActivity.action)

        tap(R.string.settings_about)
        waitFor("the about screen") { shows(app.getString(R.string.about_website_label)) }
        tap(R.string.about_third_party)
        waitFor("the credits") { shows("Material Icons") }
        // About and Credits are pushed on top of Main, in that order.
        assertEquals(listOf(RootRoute.Main, SettingsRoute.About, SettingsRoute.Credits), backStack())
    }

    private fun openSettings() = tap(R.string.main_menu_settings)

    /**
     * Returns null while no session is set, and otherwise reads the phrase stored for the current
     * session.
     */
    private fun storedPhrase() = app.sessionRepository.get()?.let { runBlocking { RecoveryPhraseStoreImpl(app).observe(it).first() } }

    private fun unlocks(password: String) = runBlocking { vault.unlock(UnlockRequest.Password(password)).isSuccess }

    /**
     * The scroll is tried first so items below the fold can be tapped. Its failure is ignored, for
     * example when the node is not inside a scrollable container.
     */
    private fun tap(text: Int) = rule.onNodeWithText(app.getString(text)).apply { runCatching { performScrollTo() } }.performClick()

    private fun type(label: Int, value: String) =
        rule.onNode(hasSetTextAction() and hasText(app.getString(label))).performTextInput(value)

    private fun shows(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun backStack() = scenario.rootBackStack()

    private fun waitFor(what: String, condition: () -> Boolean) = rule.waitFor(what, condition)

    private companion object {
        const val PASSWORD = "correct horse battery"
        const val NEW_PASSWORD = "staple gun"
    }
}
