/*
 * Runs the gallery's import, export and delete sheets on a launched activity and checks what each
 * one leaves in the photo table, the encrypted vault files, the thumbnails and shared storage.
 * Every test except the last opens a vault session and launches the app, imports items, then hands
 * UUIDs read back from the DAO to the export or delete sheet. runSheet shows a sheet, waits for
 * its finished label, reads the failure warning, presses close and waits for the fragment result.
 * The share test instead creates a password vault and unlocks it through the Compose screen. The
 * scenario and database are closed after every test.
 */
package dev.calsator.photok.gallery.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.calsator.photok.BaseApplication
import dev.calsator.photok.R
import dev.calsator.photok.SharedStorageStandIn
import dev.calsator.photok.di.AppModule
import dev.calsator.photok.encryption.domain.crypto.CbcCryptoEngine
import dev.calsator.photok.encryption.domain.crypto.KeyGen
import dev.calsator.photok.encryption.domain.models.CreateRequest
import dev.calsator.photok.encryption.domain.models.VaultSession
import dev.calsator.photok.gallery.ui.importing.ImportBottomSheetDialogFragment
import dev.calsator.photok.gallery.ui.menu.DeleteBottomSheetDialogFragment
import dev.calsator.photok.gallery.ui.menu.ExportBottomSheetDialogFragment
import dev.calsator.photok.io.VaultCacheStorage
import dev.calsator.photok.io.VaultFileStorage
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.vaultService
import dev.calsator.photok.waitFor
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The process sheets as the gallery opens them on the app's activity, with the vault open, over
 * the phone's shared storage stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProcessSheetsTest {

    /**
     * The empty rule launches nothing itself; it attaches to whatever the scenario starts, so
     * Compose nodes such as the unlock field can be found and waited on.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = AppModule.providePhotokDatabase(app)
    private val photos = database.getPhotoDao()
    private val storage = SharedStorageStandIn.install(File(app.cacheDir, "shared"))
    /**
     * Both readers share the app's session repository, so they decrypt with the key that
     * launchWithOpenVault sets.
     */
    private val files = VaultFileStorage(app.sessionRepository, CbcCryptoEngine(), app)
    private val thumbnails = VaultCacheStorage(app.sessionRepository, CbcCryptoEngine(), app)
    /**
     * Every test assigns this, because close() reads it and a lateinit left unset would throw
     * there.
     */
    private lateinit var scenario: ActivityScenario<Activity>

    @After
    fun close() {
        scenario.close()
        database.close()
    }

    private fun launchWithOpenVault() {
        // The session is set before launch, so the activity starts with the vault already open.
        app.sessionRepository.set(VaultSession(KeyGen().generateVmk()))
        scenario = ActivityScenario.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /**
     * Shows [sheet] as the gallery does, waits until its process has ended and closes it; tells
     * whether it warned of failures.
     */
    private fun runSheet(sheet: DialogFragment, resultKey: String): Boolean {
        var closed = false
        scenario.onActivity {
            val fragments = (it as FragmentActivity).supportFragmentManager
            // The listener is registered before the sheet is shown, so the result the close button
            // sends cannot arrive unheard.
            fragments.setFragmentResultListener(resultKey, it) { _, _ -> closed = true }
            sheet.show(fragments, "sheet")
        }
        rule.waitFor("the process") {
            // The view is null until the sheet is attached, hence the safe calls.
            sheet.view?.findViewById<TextView>(R.id.processLabel)?.text == app.getString(R.string.process_finished)
        }
        // The warning is read before closing, since the view goes away with the sheet.
        val warned = sheet.requireView().findViewById<TextView>(R.id.processFailuresWarnMessage)!!.isShown
        sheet.requireView().findViewById<TextView>(R.id.processCloseButton)!!.performClick()
        // The listener sets closed on the main thread; waitFor polls until it does.
        rule.waitFor("the result") { closed }
        return warned
    }

    private fun import(vararg uris: Uri) = runSheet(ImportBottomSheetDialogFragment.newInstance(uris.toList()), "import_finished")

    @Test
    fun anImportedJpegIsEncryptedIntoTheVaultWithItsRowAndThumbnail() = runBlocking {
        launchWithOpenVault()
        val uri = storage.addSample("red.jpg")
        val plain = app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }

        // False means the sheet showed no failure warning.
        assertFalse(import(uri))

        val photo = photos.findAllPhotosByImportDateDesc().single()
        assertEquals("red.jpg", photo.fileName)
        assertEquals(plain.size.toLong(), photo.size)
        // The raw file must differ from the source bytes, while the decrypting reader below must
        // return them exactly.
        assertFalse(File(app.filesDir, "vault/${photo.uuid}").readBytes().contentEquals(plain))
        assertArrayEquals(plain, files.openInput(photo.uuid).use { it.readBytes() })
        assertTrue(thumbnails.exists(photo.uuid))
    }

    @Test
    fun anItemThatCantBeReadCountsAsAFailureAndTheRestGoOn() = runBlocking {
        launchWithOpenVault()
        // No sample backs this URI, so opening it fails.
        val missing = Uri.parse("content://media/external/images/media/999")

        // The unreadable item sets the warning, yet both readable items still get rows; names are
        // sorted because import order is not checked.
        assertTrue(import(missing, storage.addSample("blue.png"), storage.addSample("clip.mp4")))

        assertEquals(listOf("blue.png", "clip.mp4"), photos.findAllPhotosByImportDateDesc().map { it.fileName }.sorted())
    }

    @Test
    fun exportWritesThePlainBytesToSharedStorage() = runBlocking {
        launchWithOpenVault()
        val picked = listOf(storage.addSample("red.jpg"), storage.addSample("clip.mp4"))
        import(*picked.toTypedArray())
        val uuids = photos.getAllUuids()

        runSheet(ExportBottomSheetDialogFragment.newInstance(uuids), "export_finished")

        // Each written file is keyed by its path under the storage root.
        val written = storage.written.associate { it.relativeTo(storage.root).path to it.readBytes() }
        // The image lands under Pictures and the video under Movies.
        assertEquals(setOf("Pictures/Photok/red.jpg", "Movies/Photok/clip.mp4"), written.keys)
        picked.forEach { uri ->
            val plain = app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
            // Contents are matched with any, so the check does not depend on which file came from
            // which URI.
            assertTrue(written.values.any { it.contentEquals(plain) })
        }
    }

    @Test
    fun deleteRemovesFileThumbnailAndRowAndLeavesTheOthers() = runBlocking {
        launchWithOpenVault()
        import(storage.addSample("red.jpg"), storage.addSample("green.jpg"))
        // Destructuring takes the first two rows; either one can be deleted, since only their
        // separation is checked.
        val (gone, kept) = photos.findAllPhotosByImportDateDesc()

        runSheet(DeleteBottomSheetDialogFragment.newInstance(listOf(gone.uuid)), "delete_finished")

        assertEquals(listOf(kept), photos.findAllPhotosByImportDateDesc())
        assertFalse(files.exists(gone.uuid))
        assertFalse(thumbnails.exists(gone.uuid))
        assertTrue(files.exists(kept.uuid))
    }

    @Test
    fun anItemSharedIntoTheAppIsImportedAfterTheUnlock() = runBlocking {
        // A real password vault makes the app show its unlock screen; marking onboarding done lets
        // the launch reach it.
        vaultService(app, database, Config(app)).create(CreateRequest.Password.NewVault("correct horse battery"))
        Config(app).onboardingStep = "done"
        val shared = storage.addSample("red.jpg")
        val share = Intent(Intent.ACTION_SEND).setType("image/jpeg").setPackage(app.packageName)
            .putExtra(Intent.EXTRA_STREAM, shared)
        // The activity that resolves ACTION_SEND is named explicitly, so the share reaches it as
        // on a phone.
        scenario = ActivityScenario.launch(share.setClassName(app, app.packageManager.resolveActivity(share, 0)!!.activityInfo.name))

        // The only node taking text input is the password field, so its appearance marks the
        // unlock screen.
        rule.waitFor("the unlock screen") { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction()).performTextInput("correct horse battery")
        rule.onNodeWithText(app.getString(R.string.unlock_button)).performClick()

        // countAll suspends, so it is called inside runBlocking on every poll until the shared
        // item's row exists.
        rule.waitFor("the shared item's import") { runBlocking { photos.countAll() } == 1 }
        assertEquals("red.jpg", photos.findAllPhotosByImportDateDesc().single().fileName)
    }
}
