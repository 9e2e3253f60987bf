/*
 * Tests the "forgot password" restore screen, starting from a vault that already has a password
 * and a 12-word recovery phrase, made in createVault. openRestore launches the app, waits for the
 * unlock route, taps the forgot-password link and waits for the restore title. The tests then fill
 * the word fields by typing, by pasting or by scanning a QR image. They check the error texts,
 * whether the unlock button is enabled, the resulting session and the root back stack. NATIVE
 * graphics mode makes Bitmap compression produce real pixels for the QR test.
 */
package dev.calsator.photok.recovery.ui

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import dev.calsator.photok.BaseApplication
import dev.calsator.photok.R
import dev.calsator.photok.di.AppModule
import dev.calsator.photok.encryption.data.RecoveryPhraseStoreImpl
import dev.calsator.photok.encryption.domain.crypto.Bip39MnemonicGenerator
import dev.calsator.photok.encryption.domain.crypto.Bip39WordCount
import dev.calsator.photok.encryption.domain.models.CreateRequest
import dev.calsator.photok.encryption.domain.models.RecoveryPhrase
import dev.calsator.photok.encryption.domain.models.UnlockRequest
import dev.calsator.photok.main.ui.navigation.RootRoute
import dev.calsator.photok.rootBackStack
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.stubs.CameraStandIn
import dev.calsator.photok.uicomponnets.qr.QRCodeGenerator
import dev.calsator.photok.vaultService
import dev.calsator.photok.waitFor
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A user who forgot the password: the vault and its recovery phrase were made in an earlier run;
 * the app starts from the launcher and "Forgot password?" leads to the restore.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecoveryPhraseRestoreTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val config = Config(app)
    private val database = AppModule.providePhotokDatabase(app)
    private val vault = vaultService(app, database, config)
    private val generator = Bip39MnemonicGenerator(app)

    private lateinit var phrase: List<String>
    private lateinit var scenario: ActivityScenario<Activity>

    @Before
    fun createVault() = runBlocking {
        // The order matters: the password vault is created first, then unlocked to get a session,
        // and that session is what creating and reading the recovery phrase need.
        vault.create(CreateRequest.Password.NewVault("correct horse battery"))
        val session = vault.unlock(UnlockRequest.Password("correct horse battery")).getOrThrow()
        vault.create(CreateRequest.RecoveryPhrase(session, Bip39WordCount.Twelve))
        phrase = checkNotNull(RecoveryPhraseStoreImpl(app).observe(session).first()).words
        // Marking onboarding done makes the launch route to Unlock instead of Onboarding.
        config.onboardingStep = "done"
    }

    @After
    fun close() {
        // The scenario is set only in openRestore, so a test that fails before that point would
        // otherwise throw here.
        if (::scenario.isInitialized) scenario.close()
        // The camera image is cleared so the next test does not scan it.
        CameraStandIn.show(null)
        database.close()
    }

    @Test
    fun aPhraseWithAnUnknownWordOrABadChecksumIsRefusedAndTheRightPhraseUnlocks() {
        openRestore()
        // The first 11 fields get the right words, so only field 12 changes from here on.
        phrase.dropLast(1).forEachIndexed { i, w -> word(i).performTextInput(w) }

        // This word is not on the list, so the error names field 12.
        word(11).performTextInput("photok")
        rule.onNodeWithText(app.getString(R.string.recovery_restore_unknown_words, "12")).assertExists()
        unlockButton().assertIsNotEnabled()

        // Every word on the list, but the last one does not match the checksum.
        val badChecksum = listOf("abandon", "ability", "able", "about", "above", "absent")
            .first { !generator.isValid(RecoveryPhrase(phrase.dropLast(1) + it)) }
        word(11).performTextClearance()
        word(11).performTextInput(badChecksum)
        rule.onNodeWithText(app.getString(R.string.recovery_restore_invalid_phrase)).assertExists()
        unlockButton().assertIsNotEnabled()

        word(11).performTextClearance()
        word(11).performTextInput(phrase.last())
        unlockButton().assertIsEnabled().performClick()

        waitFor("the main screen") { scenario.rootBackStack() == listOf(RootRoute.Main) }
        assertNotNull(app.sessionRepository.get())
    }

    @Test
    fun aValidPhraseOfAnotherVaultPastedAtOnceShowsTheError() {
        openRestore()
        val other = generator.generate(Bip39WordCount.Twelve)

        // A paste into the first field fills all twelve.
        word(0).performTextInput(other.words.joinToString(" "))
        unlockButton().assertIsEnabled().performClick()

        waitFor("the error") { hasTextNow(app.getString(R.string.recovery_restore_wrong_phrase)) }
        assertNull(app.sessionRepository.get())
        // A wrong phrase leaves the user on the restore screen, above Unlock.
        assertEquals(listOf(RootRoute.Unlock, RootRoute.RecoveryPhraseRestore), scenario.rootBackStack())
    }

    @Test
    fun aQrImageOfThePhraseFillsTheWordsThroughTheScanner() {
        // The mnemonic string is drawn as a 512-pixel black-on-white QR code with error-correction
        // level M.
        val qr = QRCodeGenerator.generateQRCode(RecoveryPhrase(phrase).toMnemonicString(), 512, Color.BLACK, Color.WHITE, ErrorCorrectionLevel.M)
        // PNG is lossless, so the quality value of 100 has no effect.
        val png = ByteArrayOutputStream().also { checkNotNull(qr).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val image = File(app.cacheDir, "qr.png").apply { writeBytes(png.toByteArray()) }
        // The image is handed to CameraStandIn before the screen opens, so the scanner reads it
        // when scanning starts.
        CameraStandIn.show(image)
        // The user allowed the camera earlier, so no dialog shows.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        openRestore()

        rule.onNodeWithText(app.getString(R.string.recovery_restore_scan)).performClick()

        // The restore screen names where the words came from, here the QR source. Seeing that text
        // shows the scan has filled the fields.
        val filledIn = app.getString(R.string.recovery_restore_source, app.getString(R.string.recovery_restore_source_qr))
        waitFor("the scanned words") { hasTextNow(filledIn) }
        phrase.forEachIndexed { i, w -> word(i).assert(hasText(w)) }
        unlockButton().performClick()
        waitFor("the main screen") { scenario.rootBackStack() == listOf(RootRoute.Main) }
    }

    private fun openRestore() {
        scenario = ActivityScenario.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor("the unlock screen") { scenario.rootBackStack() == listOf(RootRoute.Unlock) }
        rule.onNodeWithText(app.getString(R.string.unlock_forgot_password)).performClick()
        waitFor("the restore screen") { hasTextNow(app.getString(R.string.recovery_restore_title)) }
    }

    /**
     * Field labels count from 1, so index 0 matches the label formatted with 1.
     */
    private fun word(index: Int): SemanticsNodeInteraction =
        rule.onNode(hasSetTextAction() and hasText(app.getString(R.string.recovery_restore_word_label, index + 1)))

    private fun unlockButton() = rule.onNodeWithText(app.getString(R.string.unlock_button))

    private fun hasTextNow(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(what: String, condition: () -> Boolean) = rule.waitFor(what, condition)
}
