/*
 * Runs the app from its launcher intent through unlock, settings and the backup item, and checks
 * that the backup's password prompt refuses a wrong password and then writes the backup into the
 * document the user picks. Before launch, a password vault and one photo row are created and
 * onboarding is marked done, so the app opens on the unlock screen. The photo's encrypted file is
 * written only after unlock, when app.sessionRepository holds the session that VaultFileStorage is
 * built on. The document picker is answered through Robolectric's activity shadow, and the
 * finished file is read back with ReadBackupMetadataUseCase.
 */
package dev.calsator.photok.backup.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.calsator.photok.BaseApplication
import com.google.gson.Gson
import dev.calsator.photok.R
import dev.calsator.photok.backup.data.BackupMetaData
import dev.calsator.photok.backup.data.ReadBackupMetadataUseCase
import dev.calsator.photok.di.AppModule
import dev.calsator.photok.encryption.domain.crypto.CbcCryptoEngine
import dev.calsator.photok.encryption.domain.models.CreateRequest
import dev.calsator.photok.io.VaultFileStorage
import dev.calsator.photok.main.ui.navigation.RootRoute
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.model.database.entity.PhotoType
import dev.calsator.photok.rootBackStack
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.vaultService
import dev.calsator.photok.waitFor
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings' backup item, in the app started from the launcher, with the vault unlocked. */
@RunWith(RobolectricTestRunner::class)
class CreateBackupTest {

    /**
     * An empty rule starts no activity; the test launches one itself through ActivityScenario, and
     * the rule only finds and drives its Compose nodes.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val config = Config(app)
    private val database = AppModule.providePhotokDatabase(app)
    private val vault = vaultService(app, database, config)
    /**
     * Set only once the app is launched; close() checks isInitialized because a test that fails
     * before launch leaves it unset.
     */
    private lateinit var scenario: ActivityScenario<Activity>

    @After
    fun close() {
        // The activity is closed before the database it reads from.
        if (::scenario.isInitialized) scenario.close()
        database.close()
    }

    @Test
    fun theBackupItemRefusesAWrongPasswordThenWritesTheBackupToThePickedDocument() {
        // The uuid "uuid-a" is the key the photo's file is stored under, written after unlock
        // below.
        val photo = Photo("a.jpg", 1, PhotoType.JPEG, 3, null, "uuid-a")
        runBlocking {
            // Blocks so that the vault and the row exist before the activity is launched.
            vault.create(CreateRequest.Password.NewVault(PASSWORD))
            database.getPhotoDao().insert(photo)
        }
        // Marking onboarding done makes the launch land on the unlock screen, which the next wait
        // expects as the only root route.
        config.onboardingStep = "done"
        scenario = ActivityScenario.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        rule.waitFor("the unlock screen") { scenario.rootBackStack() == listOf(RootRoute.Unlock) }
        rule.onNode(hasSetTextAction() and hasText(app.getString(R.string.unlock_password_label))).performTextInput(PASSWORD)
        rule.onNodeWithText(app.getString(R.string.unlock_button)).performClick()
        rule.waitFor("the main screen") { scenario.rootBackStack() == listOf(RootRoute.Main) }
        // Three bytes written under the photo's uuid give the backup a stored file to include;
        // this needs the session that the unlock just set.
        VaultFileStorage(app.sessionRepository, CbcCryptoEngine(), app).openOutput(photo.uuid).use { it.write(byteArrayOf(1, 2, 3)) }

        rule.onNodeWithText(app.getString(R.string.main_menu_settings)).performClick()
        rule.onNodeWithText(app.getString(R.string.settings_backup)).performClick()
        // Kept so that the same field can be overwritten after the refusal.
        val field = rule.onNode(hasSetTextAction() and hasText(app.getString(R.string.confirm_password_label)))
        field.performTextInput("wrong")
        rule.onNodeWithText(app.getString(R.string.confirm_password_confirm)).performClick()
        rule.waitFor("the refusal") { rule.onAllNodes(hasText(app.getString(R.string.unlock_wrong_password))).fetchSemanticsNodes().isNotEmpty() }
        // After a refused password, no activity for result has been started, so the document
        // picker was never requested.
        scenario.onActivity { assertNull(shadowOf(it).peekNextStartedActivityForResult()) }

        // Replaces the text; plain input would append to "wrong".
        field.performTextReplacement(PASSWORD)
        rule.onNodeWithText(app.getString(R.string.confirm_password_confirm)).performClick()
        // The document dialog is answered with the file the user names.
        val backup = File(app.filesDir, "backup.zip")
        // Each poll takes the next pending request, so it is answered once, with RESULT_OK and the
        // file's URI; while none is pending, the poll returns false.
        rule.waitFor("the document dialog") {
            var asked = false
            scenario.onActivity { activity ->
                val request = shadowOf(activity).nextStartedActivityForResult ?: return@onActivity
                shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(backup)))
                asked = true
            }
            asked
        }
        // Waits for the dialog to close, the file to be non-empty and the file to parse;
        // runCatching absorbs reads of a file that is still partly written.
        rule.waitFor("the backup") { rule.onAllNodes(hasText(app.getString(R.string.confirm_password_title))).fetchSemanticsNodes().isEmpty() && backup.length() > 0 && runCatching { read(backup) }.isSuccess }
        // Compares whole Photo values, so every field of the single row has to survive the backup.
        assertEquals(listOf(photo), read(backup).photos)
    }

    // The sheet writes the file while it runs; read once it is complete.
    private fun read(file: File) = ReadBackupMetadataUseCase(Gson())(file.inputStream()).also { check(it is BackupMetaData.V6) }

    private companion object {
        /**
         * Used both to create the vault and to unlock it.
         */
        const val PASSWORD = "the password"
    }
}
