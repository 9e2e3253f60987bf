package dev.calsator.photok.gallery.albums.ui

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.calsator.photok.BaseApplication
import dev.calsator.photok.R
import dev.calsator.photok.di.AppModule
import dev.calsator.photok.encryption.domain.models.CreateRequest
import dev.calsator.photok.gallery.albums.detail.ui.AlbumDetailRoute
import dev.calsator.photok.main.ui.navigation.RootRoute
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.model.database.entity.PhotoType
import dev.calsator.photok.rootBackStack
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.vaultService
import dev.calsator.photok.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The albums tab as a returning user reaches it: launched from the launcher and unlocked. */
@RunWith(RobolectricTestRunner::class)
class AlbumsScreenTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = AppModule.providePhotokDatabase(app)
    private lateinit var scenario: ActivityScenario<Activity>

    @After
    fun close() {
        scenario.close()
        database.close()
    }

    @Test
    fun anAlbumIsCreatedOpenedAndDeletedWithoutItsPhotos() {
        val config = Config(app)
        runBlocking {
            vaultService(app, database, config).create(CreateRequest.Password.NewVault(PASSWORD))
            database.getPhotoDao().insert(Photo("a.jpg", 1, PhotoType.JPEG, 1, null, "p1"))
            database.getPhotoDao().insert(Photo("b.jpg", 2, PhotoType.JPEG, 1, null, "p2"))
        }
        config.onboardingStep = "done"
        // A returning user: the startup question was answered before.
        config.telemetryOptInQuestionShown = true
        scenario = ActivityScenario.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        rule.waitFor("the unlock screen") { scenario.rootBackStack() == listOf(RootRoute.Unlock) }
        rule.onNode(hasSetTextAction() and hasText(text(R.string.unlock_password_label))).performTextInput(PASSWORD)
        rule.onNodeWithText(text(R.string.unlock_button)).performClick()
        rule.waitFor("the main screen") { scenario.rootBackStack() == listOf(RootRoute.Main) }

        rule.onNodeWithText(text(R.string.main_menu_albums)).performClick()
        rule.onNodeWithText(text(R.string.gallery_albums_create_title)).performClick()
        // A blank name is not taken.
        rule.onNode(hasSetTextAction()).performTextInput("  ")
        rule.onNodeWithText(text(R.string.gallery_albums_create)).assertIsNotEnabled()
        rule.onNode(hasSetTextAction()).performTextReplacement("Trip")
        rule.onNodeWithText(text(R.string.gallery_albums_create)).performClick()
        rule.waitFor("the new album") { shows("Trip") && shows(text(R.string.gallery_albums_empty_album)) }

        // Both photos selected in the gallery go to the album picked.
        rule.onNodeWithText(text(R.string.main_menu_gallery)).performClick()
        rule.waitFor("the tiles") { tiles().fetchSemanticsNodes().size == 2 }
        tiles()[0].performTouchInput { longClick() }
        tiles()[1].performClick()
        rule.onNodeWithText(text(R.string.menu_ms_add_to_album)).performClick()
        rule.waitFor("the picker's albums") { shows("Trip") }
        rule.onNodeWithText("Trip").performClick()
        rule.onNodeWithText(text(R.string.main_menu_albums)).performClick()
        rule.waitFor("the count") { shows("2") }
        val uuid = runBlocking { database.getAlbumDao().getAllAlbums() }.single().uuid

        rule.onNodeWithText("Trip").performClick()
        rule.waitFor("the album") {
            scenario.rootBackStack() == listOf(RootRoute.Main, AlbumDetailRoute(uuid)) &&
                rule.onAllNodes(hasContentDescription(text(R.string.album_detail_more))).fetchSemanticsNodes().isNotEmpty()
        }
        rule.onNodeWithContentDescription(text(R.string.album_detail_more)).performClick()
        rule.onNodeWithText(text(R.string.album_detail_delete)).performClick()
        rule.onNodeWithText(text(R.string.common_delete)).performClick()

        rule.waitFor("the albums tab") { scenario.rootBackStack() == listOf(RootRoute.Main) && !shows("Trip") }
        assertEquals(2, runBlocking { database.getPhotoDao().countAll() })
    }

    // Photo tiles carry no text; they are what a long press selects.
    private fun tiles() = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick))

    private fun text(id: Int) = app.getString(id)

    private fun shows(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private companion object {
        const val PASSWORD = "correct horse battery"
    }
}
