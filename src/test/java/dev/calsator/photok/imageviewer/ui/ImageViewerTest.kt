/*
 * Runs the real app under Robolectric with native graphics against a vault that is seeded with
 * three encrypted files, and opens the image viewer from the gallery and album grids. The setup
 * unlocks a new vault and writes each file through the vault's file storage. It then inserts the
 * matching Photo rows and stores an ascending name sort for the gallery, all before the activity
 * launches. As a result, each test starts on a gallery whose tiles read a.jpg, b.jpg, c.mp4.
 * Loading, decryption and paging finish asynchronously, so the tests wait on visible titles and
 * pixel colours rather than asserting at once.
 */
package dev.calsator.photok.imageviewer.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.text.format.Formatter
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildAt
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.media3.common.Player
import androidx.media3.datasource.DataSourceUtil
import androidx.media3.datasource.DataSpec
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.calsator.photok.BaseApplication
import dev.calsator.photok.encryption.domain.models.CreateRequest
import dev.calsator.photok.encryption.domain.models.UnlockRequest
import dev.calsator.photok.gallery.albums.detail.ui.AlbumDetailRoute
import dev.calsator.photok.installVideoDecoder
import dev.calsator.photok.main.ui.navigation.RootRoute
import dev.calsator.photok.model.database.entity.AlbumTable
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.model.database.entity.PhotoType
import dev.calsator.photok.model.repositories.TestVault
import dev.calsator.photok.R
import dev.calsator.photok.rootBackStack
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.sort.data.SortRepositoryImpl
import dev.calsator.photok.sort.domain.Sort
import dev.calsator.photok.sort.domain.SortConfig
import dev.calsator.photok.transcoding.data.VaultFileDataSource
import dev.calsator.photok.vaultService
import dev.calsator.photok.waitFor
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A returning user with two photos and a video in the vault, sorted by name, unlocks the app and
 * opens them from the gallery.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageViewerTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * The setup and the assertions share its database, session holder and files(). The session is
     * set before any file is written.
     */
    private val vault = TestVault()
    /**
     * The `!!` fails construction if the sample resource is missing. These bytes are both what
     * c.mp4 holds in the vault and what the data-source checks compare against.
     */
    private val clip = javaClass.getResource("/samples/clip.mp4")!!.readBytes()
    private lateinit var scenario: ActivityScenario<Activity>

    // By name: a.jpg (red, imported last), b.jpg (green), c.mp4.
    private val a = photo("a.jpg", 3, PhotoType.JPEG, jpeg(Color.RED))
    /**
     * The import times differ from the name order. Newest first gives a (3), c (2), b (1), which
     * the album test relies on.
     */
    private val b = photo("b.jpg", 1, PhotoType.JPEG, jpeg(Color.GREEN))
    private val c = photo("c.mp4", 2, PhotoType.MP4, clip)

    @Before
    fun unlockAVaultWithPhotos() = runBlocking {
        installVideoDecoder()
        val vaultService = vaultService(app, vault.db)
        // The password given here is the one the unlock screen is fed below.
        vaultService.create(CreateRequest.Password.NewVault(PASSWORD))
        // Marks onboarding as finished, so the launch is expected to stop at the unlock route
        // alone, as the wait below checks.
        Config(app).onboardingStep = "done"
        // The files are written with the vault's key, which the unlock below opens again.
        vault.sessions.set(vaultService.unlock(UnlockRequest.Password(PASSWORD)).getOrThrow())
        // Each file is stored under its row's uuid, "uuid-<name>", so the viewer can find the
        // bytes from the row.
        for ((photo, bytes) in listOf(a, b, c)) {
            vault.files().openOutput(photo.uuid).use { it.write(bytes) }
            vault.db.getPhotoDao().insert(photo)
        }
        // With this stored before launch, tile indices 0, 1 and 2 are a.jpg, b.jpg and c.mp4 in
        // every test.
        SortRepositoryImpl(vault.db.getSortDao(), vault.db).updateSort(SortConfig.Gallery, Sort(Sort.Field.Name, Sort.Order.Ascending))

        // Starts the app through its launcher intent, as a user would. The `!!` fails if the
        // package declares no launcher activity.
        scenario = ActivityScenario.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        rule.waitFor("the unlock screen") { scenario.rootBackStack() == listOf(RootRoute.Unlock) }
        // The password field is the node that accepts text input and shows the unlock label.
        rule.onNode(hasSetTextAction() and hasText(app.getString(R.string.unlock_password_label))).performTextInput(PASSWORD)
        rule.onNodeWithText(app.getString(R.string.unlock_button)).performClick()
        // The gallery counts as shown once a grid node offers scroll-to-index, which is the node
        // openTile clicks into.
        rule.waitFor("the gallery") { rule.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    @After
    fun close() {
        // Each test instance owns a fresh TestVault, so its database is closed along with the
        // activity.
        scenario.close()
        vault.db.close()
    }

    @Test
    fun aTappedPhotoShowsDecryptedAndThePagesFollowTheGallerySort() {
        // Under the name sort, index 1 is b.jpg.
        openTile(1)
        waitForTitle("b.jpg")
        rule.waitFor("the decrypted image") { shows("b.jpg", Color.GREEN) }

        // A left swipe moves forward to c.mp4. Two right swipes go back past b.jpg to a.jpg, so
        // the pages follow the gallery order in both directions.
        swipe(left = true)
        waitForTitle("c.mp4")
        swipe(left = false)
        swipe(left = false)
        waitForTitle("a.jpg")
        rule.waitFor("the decrypted image") { shows("a.jpg", Color.RED) }
    }

    @Test
    fun theDetailsSheetShowsTheNameAndSize() {
        openTile(0)
        waitForTitle("a.jpg")

        rule.onNodeWithText(app.getString(R.string.image_viewer_details)).performClick()

        // Photo.size is the JPEG's byte count, formatted here the same way the sheet is expected
        // to show it.
        val size = Formatter.formatFileSize(app, a.first.size)
        rule.waitFor("the details") { rule.onAllNodes(hasText(size)).fetchSemanticsNodes().isNotEmpty() }
        // There are two matches: the viewer's title and the name line in the details sheet.
        assertEquals(2, rule.onAllNodes(hasText("a.jpg")).fetchSemanticsNodes().size)
    }

    @Test
    fun aVideoPagePreparesThePlayerOverTheDecryptedFile() {
        openTile(2)
        waitForTitle("c.mp4")

        // The view model is found by reflection, because the test has no other handle on the
        // player.
        val player = viewerViewModel().player
        rule.waitFor("the player") { player.playbackState == Player.STATE_READY }
        assertEquals(64, player.videoFormat?.width)
        // What the player reads: the imported file, also from a later position.
        for (position in listOf(0L, 100L)) {
            // A fresh source is opened for each position and closed after it has been read to the
            // end.
            val source = VaultFileDataSource(vault.files())
            source.open(DataSpec.Builder().setUri(VaultFileDataSource.uriOf(c.first.uuid)).setPosition(position).build())
            assertArrayEquals(clip.copyOfRange(position.toInt(), clip.size), DataSourceUtil.readToEnd(source))
            source.close()
        }
    }

    @Test
    fun deletingFromTheViewerLeavesTheOtherPages() {
        openTile(1)
        waitForTitle("b.jpg")

        rule.onNodeWithText(app.getString(R.string.common_delete)).performClick()
        // The confirmation's button.
        rule.onAllNodesWithText(app.getString(R.string.common_delete)).onLast().performClick()

        // The pager stays at its place, which the next photo takes.
        waitForTitle("c.mp4")
        // The DAO returns rows newest first. Sorting the names makes the check depend only on
        // which rows remain.
        assertEquals(listOf("a.jpg", "c.mp4"), runBlocking { vault.db.getPhotoDao().findAllPhotosByImportDateDesc() }.map { it.fileName }.sorted())
        // The deletion must remove the encrypted file as well as the row.
        assertFalse(vault.files().exists(b.first.uuid))
        // A right swipe from c.mp4 reaches a.jpg, so the remaining pages keep the gallery's name
        // order.
        swipe(left = false)
        waitForTitle("a.jpg")
    }

    @Test
    fun anAlbumsPhotoPagesThroughThatAlbumInItsSort() {
        runBlocking {
            // The album's second argument is the id that the link below and the viewer route use.
            vault.db.getAlbumDao().insert(AlbumTable("Trip", "trip", 0))
            vault.db.getAlbumDao().link(listOf(a.first.uuid, c.first.uuid), "trip")
        }
        rule.onNodeWithText(app.getString(R.string.main_menu_albums)).performClick()
        rule.waitFor("the album") { rule.onAllNodes(hasText("Trip")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Trip").performClick()
        // Requiring exactly one grid ensures the gallery grid underneath is gone, so onNode in
        // openTile targets the album grid and does not fail on two matches.
        rule.waitFor("the album's photos") { scenario.rootBackStack().last() is AlbumDetailRoute && rule.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().size == 1 }

        // The album's default sort: the latest import first.
        openTile(0)
        // Newest import first within the album gives a (3), then c (2).
        waitForTitle("a.jpg")
        swipe(left = true)
        waitForTitle("c.mp4")
        // A swipe past c.mp4, the album's last page, goes nowhere.
        swipe(left = true)
        rule.waitForIdle()
        // Only one viewer route exists and it still names a.jpg and the album, so paging never
        // pushes routes.
        assertEquals(listOf(ImageViewerRoute(a.first.uuid, "trip")), scenario.rootBackStack().filterIsInstance<ImageViewerRoute>())
        // b.jpg is outside the album, so it must not appear at any point while paging.
        assertTrue(rule.onAllNodes(hasText("b.jpg")).fetchSemanticsNodes().isEmpty())
    }

    /**
     * onNode requires a single grid, and onChildAt picks the tile by its position among the grid's
     * children.
     */
    private fun openTile(index: Int) = rule.onNode(hasScrollToIndexAction()).onChildAt(index).performClick()

    private fun waitForTitle(name: String) =
        rule.waitFor(name) { rule.onAllNodes(hasText(name)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Swiping the root works on whichever page is showing. A left swipe moves forward and a right
     * swipe moves back.
     */
    private fun swipe(left: Boolean) = rule.onRoot().performTouchInput { if (left) swipeLeft() else swipeRight() }

    // JPEG shifts a solid colour a little.
    private fun shows(name: String, color: Int): Boolean {
        // The image node is found by a content description equal to the file name. Only its centre
        // pixel is sampled.
        val bitmap = rule.onNode(hasContentDescription(name)).captureToImage().asAndroidBitmap()
        val pixel = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
        // Each channel may be off by up to 15. For example, a decoded green of (2, 253, 1) passes,
        // while (40, 200, 0) fails.
        return listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(pixel) - it(color)) < 16 }
    }

    // The viewer's view model lives in its nav entry's store, which the activity's entry view model keeps.
    private fun viewerViewModel(): ImageViewerViewModel {
        // Holds the last matching view model seen across all the stores searched.
        var found: ImageViewerViewModel? = null
        // Recursive search: any field of a view model whose type is a Map is read reflectively,
        // and each ViewModelStore among its values is searched in turn.
        fun search(store: ViewModelStore) {
            for (key in store.keys()) {
                val viewModel: ViewModel = store[key] ?: continue
                if (viewModel is ImageViewerViewModel) found = viewModel
                viewModel.javaClass.declaredFields.filter { Map::class.java.isAssignableFrom(it.type) }.forEach { field ->
                    field.isAccessible = true
                    (field.get(viewModel) as Map<*, *>).values.filterIsInstance<ViewModelStore>().forEach(::search)
                }
            }
        }
        // onActivity runs the search on the main thread. checkNotNull fails the test if no viewer
        // view model was found.
        scenario.onActivity { search((it as androidx.activity.ComponentActivity).viewModelStore) }
        return checkNotNull(found)
    }

    /**
     * Returns a pair: the row, with size set to the byte count and uuid "uuid-<name>", and the
     * bytes to store. Tests read the row through .first.
     */
    private fun photo(name: String, importedAt: Long, type: PhotoType, bytes: ByteArray) =
        Photo(name, importedAt, type, bytes.size.toLong(), null, "uuid-$name") to bytes

    private fun jpeg(color: Int): ByteArray = ByteArrayOutputStream().also {
        // A solid 40 by 30 bitmap compressed at quality 100, so its centre is that colour within
        // JPEG's small shift.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.JPEG, 100, it)
    }.toByteArray()

    private companion object {
        const val PASSWORD = "correct horse battery"
    }
}
