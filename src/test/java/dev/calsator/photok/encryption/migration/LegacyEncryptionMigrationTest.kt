package dev.calsator.photok.encryption.migration

import android.Manifest
import android.app.Activity
import android.graphics.Color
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
import dev.calsator.photok.encryption.domain.crypto.CbcCryptoEngine
import dev.calsator.photok.io.VaultFileStorage
import dev.calsator.photok.main.ui.navigation.RootRoute
import dev.calsator.photok.rootBackStack
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.startRequestedServices
import dev.calsator.photok.waitFor
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A user of a legacy version: its password setup and its AES/GCM files are on the device; the app
 * starts from the launcher and the password unlocks it.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyEncryptionMigrationTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val photos = listOf(LegacyVault.jpeg(Color.RED), LegacyVault.jpeg(Color.BLUE))
    private val uuids = LegacyVault.write(app, PASSWORD, photos)

    private lateinit var scenario: ActivityScenario<Activity>

    @After
    fun close() = scenario.close()

    @Test
    fun aLegacyVaultWithTwoFilesMigratesAndIsNotAskedForAgain() {
        unlockIntoTheMigration()
        listOf(R.string.common_continue, R.string.common_continue).forEach { tap(it) }
        // Allowed earlier: the notifications step asks nothing.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        tap(R.string.migration_permission_button)
        tap(R.string.migration_start)

        waitFor("the main screen") { startRequestedServices(app); scenario.rootBackStack() == listOf(RootRoute.Main) }
        val files = VaultFileStorage(app.sessionRepository, CbcCryptoEngine(), app)
        uuids.forEachIndexed { i, uuid ->
            assertArrayEquals(photos[i], files.openInput(uuid).use { it.readBytes() })
            assertFalse(LegacyVault.legacyFile(app, uuid).exists())
        }
        assertNull(Config(app).legacySalt)

        scenario.close()
        unlock()
        waitFor("the main screen") { scenario.rootBackStack() == listOf(RootRoute.Main) }
    }

    @Test
    fun aFailedMigrationShowsTheErrorAndTheRetryGoesOnWithTheFilesLeft() {
        val second = LegacyVault.legacyFile(app, uuids[1])
        val intact = second.readBytes()
        // A damaged file fails the GCM tag.
        second.writeBytes(intact.copyOf().also { it[0] = (it[0] + 1).toByte() })
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        unlockIntoTheMigration()
        listOf(R.string.common_continue, R.string.common_continue, R.string.migration_permission_button, R.string.migration_start)
            .forEach { tap(it) }

        waitFor("the error") { startRequestedServices(app); hasTextNow(app.getString(R.string.migration_error_title)) }
        // The damaged file stays for the retry (the files go in the database's order, so the other may be done or not).
        assertTrue(second.exists())

        second.writeBytes(intact)
        tap(R.string.common_try_again)
        waitFor("the main screen") { startRequestedServices(app); scenario.rootBackStack() == listOf(RootRoute.Main) }
        val files = VaultFileStorage(app.sessionRepository, CbcCryptoEngine(), app)
        assertArrayEquals(photos[1], files.openInput(uuids[1]).use { it.readBytes() })
    }

    private fun unlockIntoTheMigration() {
        unlock()
        waitFor("the migration") { scenario.rootBackStack() == listOf(RootRoute.EncryptionMigration) }
    }

    private fun unlock() {
        scenario = ActivityScenario.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor("the unlock screen") { scenario.rootBackStack() == listOf(RootRoute.Unlock) }
        rule.onNode(hasSetTextAction() and hasText(app.getString(R.string.unlock_password_label))).performTextInput(PASSWORD)
        rule.onNodeWithText(app.getString(R.string.unlock_button)).performClick()
    }

    private fun tap(text: Int) {
        waitFor(app.getString(text)) { hasTextNow(app.getString(text)) }
        rule.onNodeWithText(app.getString(text)).performClick()
    }

    private fun hasTextNow(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(what: String, condition: () -> Boolean) = rule.waitFor(what, condition)

    private companion object {
        const val PASSWORD = "correct horse battery"
    }
}
