/*
 * Writes a backup zip holding one photo for each BackupMetaData version. It then sends
 * RestoreBackupViewModel the screen's events until the state is Finished or a wrong-password
 * Unlock, and checks the vault files, the thumbnail cache and the database rows. Before
 * MainActivity is launched, each test opens the vault by putting a freshly generated master key
 * into the session repository. The view model comes from Hilt's factory, with the backup Uri
 * handed to its assisted Factory. After each test the activity and the database handle are closed.
 */
package dev.calsator.photok.backup.domain

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dev.calsator.photok.BaseApplication
import dev.calsator.photok.SharedStorageStandIn
import dev.calsator.photok.backup.data.BackupMetaData
import dev.calsator.photok.backup.data.ReadBackupMetadataUseCase
import dev.calsator.photok.backup.ui.BackupBottomSheetDialogFragment
import dev.calsator.photok.backup.ui.BackupViewModel
import dev.calsator.photok.backup.ui.restore.DuplicateHandling
import dev.calsator.photok.backup.ui.restore.RestoreBackupUiEvent
import dev.calsator.photok.backup.ui.restore.RestoreBackupUiState
import dev.calsator.photok.backup.ui.restore.RestoreBackupViewModel
import dev.calsator.photok.di.AppModule
import dev.calsator.photok.encryption.migration.LegacyVault
import dev.calsator.photok.encryption.domain.LegacyEncryption
import dev.calsator.photok.encryption.domain.crypto.CbcCryptoEngine
import dev.calsator.photok.encryption.domain.crypto.KeyGen
import dev.calsator.photok.encryption.domain.models.Algorithm
import dev.calsator.photok.encryption.domain.models.Kdf
import dev.calsator.photok.encryption.domain.models.VaultProtection
import dev.calsator.photok.encryption.domain.models.VaultProtectionParams
import dev.calsator.photok.encryption.domain.models.VaultProtectionType
import dev.calsator.photok.encryption.domain.models.VaultSession
import dev.calsator.photok.io.VaultCacheStorage
import dev.calsator.photok.io.VaultFileStorage
import dev.calsator.photok.main.ui.MainActivity
import dev.calsator.photok.model.database.entity.AlbumTable
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.model.database.entity.PhotoType
import dev.calsator.photok.model.database.ref.AlbumPhotoCrossRefTable
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.uicomponnets.base.processdialogs.ProcessState
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Backups of each version, written here by the rules BackupMetaData describes, restored through the
 * restore screen's view model as the DI component builds it, into an open vault.
 */
@RunWith(RobolectricTestRunner::class)
class RestoreBackupVersionsTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Rows are checked through the handle AppModule.providePhotokDatabase returns for the app.
     */
    private val database = AppModule.providePhotokDatabase(app)
    /**
     * Reads vault files through the app's session repository, the one openVault fills, so restored
     * content can be compared as plain bytes.
     */
    private val files = VaultFileStorage(app.sessionRepository, CbcCryptoEngine(), app)
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun openVault() {
        // The session has to be set before the launch so that restores write into an open vault.
        app.sessionRepository.set(VaultSession(KeyGen().generateVmk()))
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun close() {
        scenario.close()
        // Closed after the activity, so no screen is still using it.
        database.close()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes only real images, as a phone does
    fun eachOlderVersionRestoresItsPhotosAndAlbums() {
        // A video, whose thumbnail the phone's decoder makes from a frame of the restored file.
        val storage = SharedStorageStandIn.install(File(app.cacheDir, "shared"))
        // Read back through the content resolver, so the compared bytes are exactly those
        // registered for the sample's Uri.
        val clip = app.contentResolver.openInputStream(storage.addSample("clip.mp4"))!!.use { it.readBytes() }
        for (version in 1..5) {
            // Each version gets its own uuid, so none of the five restores counts as a duplicate
            // of an earlier one.
            val photo = Photo("v$version.mp4", 1, PhotoType.MP4, clip.size.toLong(), null, "uuid-v$version")
            val state = restore(writeBackup(version, photo, clip))

            // Comparing classes reports the actual state on failure rather than a failed cast; the
            // message names the version.
            assertEquals("V$version", RestoreBackupUiState.Finished::class, state::class)
            assertEquals(1, (state as RestoreBackupUiState.Finished).restored)
            assertArrayEquals(clip, files.openInput(photo.uuid).use { it.readBytes() })
            // The thumbnail cache entry needs the frame that addSample registered for the clip's
            // bytes.
            assertTrue("V$version", VaultCacheStorage(app.sessionRepository, CbcCryptoEngine(), app).exists(photo.uuid))
            val links = runBlocking { database.getAlbumDao().getAllAlbumPhotoRefs() }
            // V1 has no albums; the thumbnail entry of V2 is passed over.
            assertEquals(version >= 2, links.any { it.albumUUID == "album$version" && it.photoUUID == photo.uuid })
        }
        // One photo per version with five distinct uuids gives five rows.
        assertEquals(5, runBlocking { database.getPhotoDao().countAll() })
    }

    @Test
    fun aVaultStillInTheLegacyEncryptionIsBackedUpInTheLegacyFormatAndRestores() {
        // No password protection yet: the legacy setup, its files encrypted with the legacy key.
        Config(app).apply {
            // The same salt and a hash of PASSWORD as legacyEncrypt uses, so the legacy key
            // derived for the backup matches.
            legacySalt = "salt"
            legacyPasswordHash = LegacyEncryption().hashPassword(PASSWORD, "salt")
        }
        val photo = photo("legacy")
        // The vault file holds the photo's file name as content, encrypted with the legacy key.
        LegacyVault.legacyFile(app, photo.uuid).writeBytes(legacyEncrypt(photo.fileName.toByteArray()))
        runBlocking { database.getPhotoDao().insert(photo) }
        val backup = File(app.filesDir, "legacy.zip")

        lateinit var sheet: BackupBottomSheetDialogFragment
        scenario.onActivity {
            sheet = BackupBottomSheetDialogFragment.newInstance(Uri.fromFile(backup))
            sheet.show(it.supportFragmentManager, BackupBottomSheetDialogFragment.TAG)
        }
        // Waits until the sheet's BackupViewModel, looked up on the sheet with the activity's
        // factory, reports FINISHED.
        await { sheet.isAdded && ViewModelProvider(sheet, sheet.requireActivity().defaultViewModelProviderFactory)[BackupViewModel::class.java].processState.value == ProcessState.FINISHED }
        scenario.onActivity { sheet.dismiss() }
        // The backup written from a legacy vault has to read back as V3.
        assertTrue(ReadBackupMetadataUseCase(Gson())(backup.inputStream()) is BackupMetaData.V3)

        // Clears both the row and the vault file, so the restore is not a duplicate and the
        // content can only come from the backup.
        runBlocking { database.getPhotoDao().deleteAll() }
        files.delete(photo.uuid)
        assertEquals(1, (restore(Uri.fromFile(backup)) as RestoreBackupUiState.Finished).restored)
        assertArrayEquals(photo.fileName.toByteArray(), files.openInput(photo.uuid).use { it.readBytes() })
    }

    @Test
    fun skipLeavesDuplicatesOutAndImportAgainTakesThem() {
        val photo = photo("twice")
        val backup = writeBackup(5, photo)
        // The first restore imports the photo, so the next two find it already present.
        restore(backup)

        val skipped = restore(backup, DuplicateHandling.Skip) as RestoreBackupUiState.Finished
        // Skip counts the photo as skipped and restores nothing.
        assertEquals(1 to 0, skipped.skipped to skipped.restored)
        assertEquals(listOf(photo.uuid), runBlocking { database.getPhotoDao().getAllUuids() })

        // ImportAgain stores a copy under a new uuid, so there are two rows.
        val again = restore(backup, DuplicateHandling.ImportAgain) as RestoreBackupUiState.Finished
        assertEquals(1, again.restored)
        val uuids = runBlocking { database.getPhotoDao().getAllUuids() }
        assertEquals(2, uuids.size)
        uuids.forEach { assertArrayEquals(photo.fileName.toByteArray(), files.openInput(it).use { s -> s.readBytes() }) }
        // The copy is linked into the album like the original.
        assertEquals(uuids.toSet(), runBlocking { database.getAlbumDao().getAllAlbumPhotoRefs() }.map { it.photoUUID }.toSet())
    }

    @Test
    fun aWrongPasswordIsRefusedForLegacyAndVaultKeyBackups() {
        // V3 checks the password against a legacy hash; V4 unwraps a password-wrapped vault key.
        for (version in listOf(3, 4)) {
            val state = restore(writeBackup(version, photo("p$version")), password = "wrong")
            assertTrue(state is RestoreBackupUiState.Unlock && state.wrongPassword)
        }
        // Neither refused restore may leave a photo row behind.
        assertEquals(0, runBlocking { database.getPhotoDao().countAll() })
    }

    @Test
    fun aFileThatIsNoBackupEndsInValidationFailed() {
        // A short file that is not a zip archive; ValidationFailed carries its file name.
        val file = File(app.filesDir, "photo.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 0, 16)) }
        val viewModel = viewModel(Uri.fromFile(file))
        await { viewModel.uiState.value !is RestoreBackupUiState.Validating }
        assertEquals(RestoreBackupUiState.ValidationFailed("photo.jpg"), viewModel.uiState.value)
    }

    private fun photo(name: String) = Photo("$name.jpg", 1, PhotoType.JPEG, 3, null, "uuid-$name")

    /** A backup of [version] holding [photo] (its file's bytes are [content]), in an album from V2 on. */
    private fun writeBackup(version: Int, photo: Photo, content: ByteArray = photo.fileName.toByteArray()): Uri {
        // versions is indexed from 0; the no-argument constructor gives empty metadata of that
        // version's class.
        val metaData = BackupMetaData.versions[version - 1].getDeclaredConstructor().newInstance()
        metaData.photos = listOf(photo)
        if (version >= 2) {
            metaData.albums = listOf(AlbumTable("Album", "album$version", 0))
            metaData.albumPhotoRefs = listOf(AlbumPhotoCrossRefTable("album$version", photo.uuid, 0, false))
        }
        val encrypt: (ByteArray) -> ByteArray
        // isLegacy chooses between a salt plus password hash with the GCM legacy cipher, and a
        // password-wrapped vault key with the CBC engine.
        if (metaData.isLegacy) {
            metaData.salt = "salt"
            metaData.password = LegacyEncryption().hashPassword(PASSWORD, "salt")
            encrypt = ::legacyEncrypt
        } else {
            val vmk = KeyGen().generateVmk()
            val params = VaultProtectionParams(KeyGen.encode(ByteArray(16)), KeyGen.encode(ByteArray(12)), Kdf.Pbkdf2HmacSha256, 1000, Algorithm.AesGcm, 256)
            // The vault key is wrapped with PASSWORD under params and stored as a Password
            // protection, so a restore with PASSWORD can unwrap it.
            metaData.vaultProtections = listOf(VaultProtection("p", VaultProtectionType.Password, KeyGen().wrap(vmk, PASSWORD, params), params))
            // The content is encrypted under a session on that same vault key, which the restore
            // recovers by unwrapping.
            encrypt = { bytes ->
                ByteArrayOutputStream().also { out -> CbcCryptoEngine().createEncryptStream(out, VaultSession(vmk)).use { it.write(bytes) } }.toByteArray()
            }
        }
        val file = File(app.filesDir, "backup-v$version.zip")
        // The metadata JSON is the first entry, then the photo's content under its uuid, with the
        // legacy suffix for legacy versions.
        ZipOutputStream(file.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry(BackupMetaData.META_FILE_NAME))
            zip.write(Gson().toJson(metaData).toByteArray())
            val name = if (metaData.isLegacy) photo.uuid + BackupMetaData.LEGACY_FILE_SUFFIX else photo.uuid
            zip.putNextEntry(ZipEntry(name))
            zip.write(encrypt(content))
            // Only V2 gets an extra ".tn" entry of three bytes, which the first test expects the
            // restore to pass over.
            if (version == 2) {
                zip.putNextEntry(ZipEntry("$name.tn"))
                zip.write(byteArrayOf(1, 2, 3))
            }
        }
        return Uri.fromFile(file)
    }

    private fun legacyEncrypt(bytes: ByteArray): ByteArray {
        // The session comes from PASSWORD and "salt", matching the hash stored in legacy metadata;
        // GCM uses a 128-bit tag and the session's IV.
        val session = LegacyEncryption().createSession(PASSWORD, "salt")
        return Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.ENCRYPT_MODE, session.key, GCMParameterSpec(128, session.iv.iv)) }.doFinal(bytes)
    }

    /** Goes through the screen's steps; returns the state it ends in. */
    private fun restore(uri: Uri, handling: DuplicateHandling = DuplicateHandling.Skip, password: String = PASSWORD): RestoreBackupUiState {
        val viewModel = viewModel(uri)
        // The events are only sent once the backup has been read and the overview is shown.
        await { viewModel.uiState.value is RestoreBackupUiState.Overview }
        // The events are sent back to back without idling, in the order a user goes through the
        // screen.
        viewModel.handleUiEvent(RestoreBackupUiEvent.DuplicateHandlingChanged(handling))
        viewModel.handleUiEvent(RestoreBackupUiEvent.StartRestore)
        viewModel.handleUiEvent(RestoreBackupUiEvent.PasswordChanged(password))
        viewModel.handleUiEvent(RestoreBackupUiEvent.Unlock)
        // The state ends in either Finished or an Unlock flagged wrongPassword, so a refused
        // password also ends the wait.
        await {
            val state = viewModel.uiState.value
            state is RestoreBackupUiState.Finished || state is RestoreBackupUiState.Unlock && state.wrongPassword
        }
        return viewModel.uiState.value
    }

    // Made by its assisted Factory, as the screen's hiltViewModel(creationCallback) asks for it.
    private fun viewModel(uri: Uri): RestoreBackupViewModel {
        lateinit var viewModel: RestoreBackupViewModel
        scenario.onActivity { activity ->
            val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply {
                set(HiltViewModelFactory.CREATION_CALLBACK_KEY) { factory: Any -> (factory as RestoreBackupViewModel.Factory).create(uri) }
            }
            // The key joins the Uri and nanoTime, so each call creates a new view model instead of
            // reusing the one kept in the activity's store.
            viewModel = ViewModelProvider.create(activity, activity.defaultViewModelProviderFactory, extras)[uri.toString() + System.nanoTime(), RestoreBackupViewModel::class]
        }
        return viewModel
    }

    /**
     * Like waitFor, but it only idles the main looper, since these tests drive no Compose rule; it
     * fails after 60 seconds.
     */
    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private companion object {
        /**
         * Used both for writing the backups and as the default password when restoring them.
         */
        const val PASSWORD = "backup password"
    }
}
