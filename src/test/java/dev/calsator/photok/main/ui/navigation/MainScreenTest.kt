/*
 * Drives the main screen through the real app. It uses the database from AppModule, with a vault
 * service built on it and on Config. The setup only creates a password vault and marks onboarding
 * and the telemetry question as done. Each test may add photos, then calls launchAndUnlock, which
 * types the password and waits both for the main route and for the screen's back callbacks. Tiles
 * are found as clickable nodes with neither text nor description, and their centre pixels are
 * mapped to red, green or blue. Back presses go through the activity's dispatcher, and
 * ShadowSystemClock moves time for the double-back window.
 */
package dev.calsator.photok.main.ui.navigation

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.calsator.photok.BaseApplication
import dev.calsator.photok.R
import dev.calsator.photok.di.AppModule
import dev.calsator.photok.encryption.data.SessionRepositoryImpl
import dev.calsator.photok.encryption.domain.crypto.CbcCryptoEngine
import dev.calsator.photok.encryption.domain.models.CreateRequest
import dev.calsator.photok.encryption.domain.models.UnlockRequest
import dev.calsator.photok.io.VaultFileStorage
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.model.database.entity.PhotoType
import dev.calsator.photok.pro.navigation.ProRoute
import dev.calsator.photok.pro.paywall.PaywallSource
import dev.calsator.photok.rootBackStack
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.sort.data.SortRepositoryImpl
import dev.calsator.photok.sort.domain.Sort
import dev.calsator.photok.sort.domain.SortConfig
import dev.calsator.photok.vaultService
import dev.calsator.photok.waitFor
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/**
 * A returning user opens the app from the launcher, unlocks, and lands on the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val config = Config(app)
    /**
     * The same factory the app uses, so the test writes to the database the running app reads.
     */
    private val database = AppModule.providePhotokDatabase(app)
    private val vault = vaultService(app, database, config)

    private lateinit var scenario: ActivityScenario<Activity>

    @Before
    fun createVault() = runBlocking {
        vault.create(CreateRequest.Password.NewVault(PASSWORD))
        config.onboardingStep = "done"
        // A returning user: the startup question was answered before.
        config.telemetryOptInQuestionShown = true
    }

    @After
    fun close() {
        // The guard keeps close from throwing on an unset lateinit when a test fails before it
        // launches.
        if (::scenario.isInitialized) scenario.close()
        database.close()
    }

    @Test
    fun theGalleryShowsOneTileAPhotoInTheChosenSortAndKeepsTheSortAcrossARestart() {
        // Photos must be stored before launch so the grid loads them at start.
        addPhotos()
        launchAndUnlock()
        rule.onNodeWithText(app.getString(R.string.main_menu_gallery)).assertIsSelected()
        // Newest import first until the user sorts otherwise.
        waitFor("the thumbnails") { tileColours() == listOf(Color.GREEN, Color.BLUE, Color.RED) }

        rule.onNodeWithContentDescription(app.getString(R.string.sorting_title)).performClick()
        // Choosing the name field yields descending order, as the stored sort asserts. The names
        // c, b, a map to blue, red, green.
        rule.onNodeWithText(app.getString(R.string.sorting_field_name)).performClick()

        waitFor("the order by name") { tileColours() == listOf(Color.BLUE, Color.RED, Color.GREEN) }
        assertEquals(Sort(Sort.Field.Name, Sort.Order.Descending), storedGallerySort())

        // Closing and relaunching requires a new unlock. The order then comes only from the stored
        // sort.
        scenario.close()
        launchAndUnlock()
        waitFor("the order by name after the restart") { tileColours() == listOf(Color.BLUE, Color.RED, Color.GREEN) }
    }

    @Test
    fun anEmptyVaultShowsThePlaceholder() {
        launchAndUnlock()
        waitFor("the placeholder") { shows(R.string.gallery_placeholder_title) }
        // An empty vault shows the placeholder and no tiles at all.
        assertTrue(tiles().isEmpty())
    }

    @Test
    fun onlyASecondBackWithinTwoSecondsLeavesTheApp() {
        launchAndUnlock()

        back()
        // The first back only shows the toast and leaves the activity running.
        assertEquals(app.getString(R.string.common_press_back_again_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(finishing())

        // Too late for the first one: this back starts the two seconds again.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2001))
        back()
        assertFalse(finishing())

        // Idling lets the clock run on by some frames, so the second back comes a little before the end.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1900))
        // This back comes 1900 ms after the last one, plus a few idle frames, which is still
        // inside the window, so the activity finishes.
        back()
        assertTrue(finishing())
    }

    @Test
    fun backLeavesTheSelectionBeforeTheApp() {
        addPhotos()
        launchAndUnlock()
        waitFor("the tiles") { tiles().size == 3 }

        // A long press enters selection with tile 0. A plain click on tile 1 then adds it, which
        // makes two.
        rule.onAllNodes(tileMatcher)[0].performTouchInput { longClick() }
        rule.onAllNodes(tileMatcher)[1].performClick()
        rule.onNodeWithText(app.getString(R.string.menu_ms_selected, 2)).assertExists()
        rule.onNodeWithText(app.getString(R.string.menu_ms_select_all)).performClick()
        rule.onNodeWithText(app.getString(R.string.menu_ms_selected, 3)).assertExists()

        // The first back only clears the selection. No toast has been shown yet, so the latest
        // toast is null.
        back()
        assertFalse(shows(R.string.menu_ms_select_all))
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        back()
        assertEquals(app.getString(R.string.common_press_back_again_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(finishing())
    }

    @Test
    fun selectingTheCurrentTabAgainScrollsToTheTop() {
        // 90 rows with no files behind them are enough to make the grid scroll. Their import times
        // run from 0 to 89 and their uuids are p0 to p89.
        runBlocking { repeat(90) { database.getPhotoDao().insert(Photo("$it.jpg", it.toLong(), PhotoType.JPEG, 1, null, "p$it")) } }
        launchAndUnlock()
        waitFor("the tiles") { tiles().isNotEmpty() }
        // Scrolls to the last index, so the grid's scroll offset becomes greater than zero.
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(89)
        waitFor("the grid's end") { gridOffset() > 0f }

        // The gallery tab is already selected. Tapping it again must bring the offset back to
        // zero.
        rule.onNodeWithText(app.getString(R.string.main_menu_gallery)).performClick()

        waitFor("the grid's top") { gridOffset() == 0f }
    }

    @Test
    fun theProBannerLeadsToThePaywallAndBack() {
        addPhotos()
        launchAndUnlock()
        waitFor("the banner") { shows(R.string.gallery_pro_banner_learn_more) }

        rule.onNodeWithText(app.getString(R.string.gallery_pro_banner_learn_more)).performClick()
        // The paywall is pushed over Main with the gallery as its source, and closing it pops back
        // to Main alone.
        waitFor("the paywall") { scenario.rootBackStack() == listOf(RootRoute.Main, ProRoute.Paywall(PaywallSource.Gallery)) }
        rule.onNodeWithText(app.getString(R.string.paywall_close)).performClick()
        waitFor("the main screen") { scenario.rootBackStack() == listOf(RootRoute.Main) }

        // Dismissing the banner hides it and persists the choice in Config.
        rule.onNodeWithText(app.getString(R.string.onboarding_not_now)).performClick()
        waitFor("the banner to go") { !shows(R.string.gallery_pro_banner_learn_more) }
        assertTrue(config.galleryProBannerDismissed)
    }

    /** Three photos of one colour each: imported red, blue, green; named b, c, a. */
    private fun addPhotos() = runBlocking {
        // Files must be encrypted with the vault's key. This unlock obtains that key in a session
        // for a separate VaultFileStorage.
        val session = vault.unlock(UnlockRequest.Password(PASSWORD)).getOrThrow()
        val files = VaultFileStorage(SessionRepositoryImpl().apply { set(session) }, CbcCryptoEngine(), app)
        // Each name also serves as the file's uuid. The import times 1, 2 and 3 make green the
        // newest and red the oldest.
        listOf(Triple("b", Color.RED, 1L), Triple("c", Color.BLUE, 2L), Triple("a", Color.GREEN, 3L)).forEach { (name, colour, time) ->
            val image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
            // PNG is lossless, so each tile's centre keeps its exact colour.
            files.openOutput(name).use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
            database.getPhotoDao().insert(Photo("$name.png", time, PhotoType.JPEG, time, null, name))
        }
    }

    private fun launchAndUnlock() {
        scenario = ActivityScenario.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor("the unlock screen") { scenario.rootBackStack() == listOf(RootRoute.Unlock) }
        rule.onNode(hasSetTextAction() and hasText(app.getString(R.string.unlock_password_label))).performTextInput(PASSWORD)
        rule.onNodeWithText(app.getString(R.string.unlock_button)).performClick()
        waitFor("the main screen") { scenario.rootBackStack() == listOf(RootRoute.Main) }
        // Its back handling starts once the screen has settled after the transition.
        waitFor("the main screen's back handling") {
            var enabled = false
            // hasEnabledCallbacks must be read on the main thread, so it is read inside
            // onActivity.
            scenario.onActivity { enabled = (it as ComponentActivity).onBackPressedDispatcher.hasEnabledCallbacks() }
            enabled
        }
    }

    // The tiles show no text: clickable nodes without text or description.
    private val tileMatcher = hasClickAction() and SemanticsMatcher("shows no text") {
        // A node matches only when both its text and its content description are missing.
        it.config.getOrNull(SemanticsProperties.Text) == null && it.config.getOrNull(SemanticsProperties.ContentDescription) == null
    }

    private fun tiles() = rule.onAllNodes(tileMatcher).fetchSemanticsNodes()

    /** The colour at each tile's centre, in grid order. */
    private fun tileColours(): List<Int> = List(tiles().size) { i ->
        val bitmap = rule.onAllNodes(tileMatcher)[i].captureToImage().asAndroidBitmap()
        val pixel = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
        // Each channel is treated as on when above 200. For example, (250, 10, 5) matches red's
        // on-off-off pattern. A pixel that matches no colour is returned raw, so a failed
        // comparison shows it.
        listOf(Color.RED, Color.GREEN, Color.BLUE).firstOrNull { colour ->
            listOf(Color::red, Color::green, Color::blue).all { channel -> (channel(pixel) > 200) == (channel(colour) > 200) }
        } ?: pixel
    }

    private fun gridOffset() =
        rule.onNode(hasScrollToIndexAction()).fetchSemanticsNode().config[SemanticsProperties.VerticalScrollAxisRange].value()

    private fun storedGallerySort() = runBlocking {
        // The first emission is the sort stored at the time of the call.
        SortRepositoryImpl(database.getSortDao(), database).observeSort(SortConfig.Gallery).first()
    }

    private fun shows(text: Int) = rule.onAllNodes(hasText(app.getString(text))).fetchSemanticsNodes().isNotEmpty()

    // The system back as Android 13 and later deliver it: to the activity's back dispatcher.
    private fun back() {
        // waitForIdle lets the toast and the UI state settle before the caller asserts.
        scenario.onActivity { (it as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
    }

    private fun finishing(): Boolean {
        var finishing = true
        // isFinishing is read on the main thread through onActivity.
        scenario.onActivity { finishing = it.isFinishing }
        return finishing
    }

    private fun waitFor(what: String, condition: () -> Boolean) = rule.waitFor(what, condition)

    private companion object {
        const val PASSWORD = "correct horse battery"
    }
}
