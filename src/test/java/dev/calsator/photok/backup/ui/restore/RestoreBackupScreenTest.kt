/*
 * Makes a backup of a vault that holds two photos, one album and one album link, then empties the
 * rows and files, resets the password protection and creates a new vault under another password.
 * The backup is made by showing the backup sheet directly rather than through settings, and the
 * restore screen is opened by pushing its route onto AppNavViewModel's back stack. The screen is
 * then walked through its overview, a password step where the new vault's password is refused and
 * the old one accepted, and the finish page. Afterwards the rows must equal the originals, and
 * each file must decrypt to its photo's file name under the new vault's key.
 */
package dev.calsator.photok.backup.ui.restore

import android.app.Activity
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.calsator.photok.BaseApplication
import dev.calsator.photok.R
import dev.calsator.photok.backup.ui.BackupBottomSheetDialogFragment
import dev.calsator.photok.backup.ui.BackupViewModel
import dev.calsator.photok.di.AppModule
import dev.calsator.photok.encryption.domain.crypto.CbcCryptoEngine
import dev.calsator.photok.encryption.domain.models.CreateRequest
import dev.calsator.photok.encryption.domain.models.UnlockRequest
import dev.calsator.photok.encryption.domain.models.VaultProtectionType
import dev.calsator.photok.io.VaultFileStorage
import dev.calsator.photok.main.ui.AppNavViewModel
import dev.calsator.photok.main.ui.MainActivity
import dev.calsator.photok.main.ui.navigation.RootRoute
import dev.calsator.photok.model.database.entity.AlbumTable
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.model.database.entity.PhotoType
import dev.calsator.photok.model.database.ref.AlbumPhotoCrossRefTable
import dev.calsator.photok.rootBackStack
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.uicomponnets.base.processdialogs.ProcessState
import dev.calsator.photok.vaultService
import dev.calsator.photok.waitFor
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A backup made of a vault, which is then reset and set up anew, restored through the restore
 * screen in the app started from the launcher.
 */
@RunWith(RobolectricTestRunner::class)
class RestoreBackupScreenTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val config = Config(app)
    private val database = AppModule.providePhotokDatabase(app)
    private val vault = vaultService(app, database, config)
    /**
     * Shares app.sessionRepository, so its reads and writes use whichever session openNewVault set
     * last.
     */
    private val files = VaultFileStorage(app.sessionRepository, CbcCryptoEngine(), app)
    private lateinit var scenario: ActivityScenario<Activity>

    @After
    fun close() {
        if (::scenario.isInitialized) scenario.close()
        database.close()
    }

    @Test
    fun aBackupCreatedHereRestoresIntoANewVaultWithItsPhotosAlbumsAndLinks() {
        // One plain file in filesDir serves as both the backup's target and the restore's source.
        val backup = Uri.fromFile(File(app.filesDir, "backup.zip"))
        val photos = listOf(Photo("a.jpg", 1, PhotoType.JPEG, 5, 2, "uuid-a"), Photo("b.mp4", 3, PhotoType.MP4, 5, null, "uuid-b"))
        runBlocking {
            openNewVault(OLD_PASSWORD)
            photos.forEach { photo ->
                files.openOutput(photo.uuid).use { it.write(photo.fileName.toByteArray()) }
                database.getPhotoDao().insert(photo)
            }
            database.getAlbumDao().insert(AlbumTable("Trip", "album", 9))
            // Links the album "album" to the second photo only, so the restored link is checked
            // against exactly one row.
            database.getAlbumDao().insert(AlbumPhotoCrossRefTable("album", "uuid-b", 7, true))
        }
        config.onboardingStep = "done"
        scenario = ActivityScenario.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Waits only for some root route; the backup sheet works on the session set by
        // openNewVault, not on a UI unlock.
        rule.waitFor("the unlock screen") { scenario.rootBackStack().isNotEmpty() }
        createBackup(scenario, backup)
        runBlocking {
            // The vault is reset, and a new one set up with another password.
            database.getAlbumDao().unlinkAll()
            database.getAlbumDao().deleteAll()
            database.getPhotoDao().deleteAll()
            photos.forEach { files.delete(it.uuid) }
            // Removes the old password protection so that openNewVault creates a new vault instead
            // of meeting an existing one.
            vault.reset(VaultProtectionType.Password)
            openNewVault(NEW_PASSWORD)
        }
        // Opens the restore screen as a navigation push would, with the backup's URI as a string.
        scenario.onActivity { ViewModelProvider(it as MainActivity)[AppNavViewModel::class.java].backStack.add(RestoreBackupRoute(backup.toString())) }

        // The overview reports format version 6 for a backup made by this app.
        rule.waitFor("the overview") { shows(app.getString(R.string.restore_backup_version, 6)) }
        rule.onNodeWithText("backup.zip").assertExists()
        rule.onNodeWithText(app.getString(R.string.common_continue)).performScrollTo().performClick()
        val passwordField = rule.onNode(hasSetTextAction() and hasText(app.getString(R.string.restore_backup_password_label)))
        passwordField.performTextInput(NEW_PASSWORD)
        rule.onNodeWithText(app.getString(R.string.unlock_button)).performClick()
        // The backup keeps the old vault's password, so the current vault's password is refused.
        rule.waitFor("the refusal") { shows(app.getString(R.string.unlock_wrong_password)) }
        passwordField.performTextReplacement(OLD_PASSWORD)
        rule.onNodeWithText(app.getString(R.string.unlock_button)).performClick()
        rule.waitFor("the end") { shows(app.getString(R.string.restore_backup_finished_title)) }
        rule.onNodeWithText(app.getString(R.string.common_done)).performClick()
        // Finishing returns the app to the unlock screen as the only root route.
        rule.waitFor("the way back") { scenario.rootBackStack() == listOf(RootRoute.Unlock) }

        runBlocking {
            // Compared as sets because the query's order is not under test.
            assertEquals(photos.toSet(), database.getPhotoDao().findAllPhotosByImportDateDesc().toSet())
            assertEquals(listOf(AlbumTable("Trip", "album", 9)), database.getAlbumDao().getAllAlbums())
            assertEquals(listOf(AlbumPhotoCrossRefTable("album", "uuid-b", 7, true)), database.getAlbumDao().getAllAlbumPhotoRefs())
        }
        // Encrypted now with the new vault's key.
        photos.forEach { assertArrayEquals(it.fileName.toByteArray(), files.openInput(it.uuid).use { s -> s.readBytes() }) }
    }

    /**
     * Creates the vault and puts its session into the app's session repository, where the storage
     * and the backup sheet read it.
     */
    private suspend fun openNewVault(password: String) {
        vault.create(CreateRequest.Password.NewVault(password))
        // getOrThrow fails the test at once if the fresh vault does not unlock.
        app.sessionRepository.set(vault.unlock(UnlockRequest.Password(password)).getOrThrow())
    }

    /** The backup's process sheet, as the settings' backup item opens it once a document is picked. */
    private fun createBackup(scenario: ActivityScenario<Activity>, uri: Uri) {
        // Assigned on the main thread inside onActivity and read later from the test thread.
        lateinit var sheet: BackupBottomSheetDialogFragment
        scenario.onActivity {
            sheet = BackupBottomSheetDialogFragment.newInstance(uri)
            sheet.show((it as MainActivity).supportFragmentManager, BackupBottomSheetDialogFragment.TAG)
        }
        // isAdded is checked first because viewModel() calls requireActivity, which throws before
        // the fragment is attached.
        rule.waitFor("the backup") { sheet.isAdded && sheet.viewModel().processState.value == ProcessState.FINISHED }
        // A finished state alone would also allow skipped items, so the failure count must be
        // zero.
        assertEquals(0, sheet.viewModel().failures)
        // Dismissed on the main thread; the restore later reads the finished file.
        scenario.onActivity { sheet.dismiss() }
    }

    /**
     * Looks up the model with the fragment as store owner, so every call returns the instance held
     * in that fragment's store.
     */
    private fun BackupBottomSheetDialogFragment.viewModel() = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[BackupViewModel::class.java]

    /**
     * Unlike onNodeWithText, this does not fail when the text is absent or appears more than once,
     * so waitFor can poll it.
     */
    private fun shows(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private companion object {
        const val OLD_PASSWORD = "the old password"
        // Differs from OLD_PASSWORD, so the refusal step tells the two vaults apart.
        const val NEW_PASSWORD = "a new password"
    }
}
