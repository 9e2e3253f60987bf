package dev.calsator.photok.gallery.albums

import android.os.Looper
import dev.calsator.photok.gallery.albums.data.AlbumRepositoryImpl
import dev.calsator.photok.gallery.albums.detail.ui.AlbumDetailUiState
import dev.calsator.photok.gallery.albums.detail.ui.AlbumDetailViewModel
import dev.calsator.photok.gallery.albums.ui.AlbumUiStateFactory
import dev.calsator.photok.gallery.albums.ui.AlbumsViewModel
import dev.calsator.photok.gallery.albums.ui.compose.AlbumCover
import dev.calsator.photok.gallery.albums.ui.compose.AlbumItem
import dev.calsator.photok.gallery.albums.ui.compose.CreateAlbumViewModel
import dev.calsator.photok.gallery.components.AlbumPickerViewModel
import dev.calsator.photok.model.database.entity.AlbumTable
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.model.database.entity.PhotoType
import dev.calsator.photok.model.repositories.TestVault
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.sort.data.SortRepositoryImpl
import dev.calsator.photok.sort.domain.Sort
import dev.calsator.photok.sort.domain.SortConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The album view models over the album and sort repositories, built as the DI component builds them. */
@RunWith(RobolectricTestRunner::class)
class AlbumsTest {

    private val vault = TestVault()
    private val albumDao = vault.db.getAlbumDao()
    private val sorts = SortRepositoryImpl(vault.db.getSortDao(), vault.db)
    private val albums = AlbumRepositoryImpl(albumDao, sorts)
    private val appScope = CoroutineScope(Dispatchers.IO)
    private val config = Config(vault.app)

    @Before
    fun photos() {
        // Imported in the order p1, p2, p3; by name the order is p2, p3, p1.
        runBlocking {
            vault.db.getPhotoDao().insert(Photo("c.jpg", 1, PhotoType.JPEG, 10, null, "p1"))
            vault.db.getPhotoDao().insert(Photo("a.jpg", 2, PhotoType.JPEG, 20, null, "p2"))
            vault.db.getPhotoDao().insert(Photo("b.mp4", 3, PhotoType.MP4, 30, null, "p3"))
        }
    }

    @After
    fun close() = vault.db.close()

    @Test
    fun aCreatedAlbumListsWithItsCountAndCoverAndAddingAgainLinksOnce() {
        val tab = AlbumsViewModel(albums, AlbumUiStateFactory(), config)

        CreateAlbumViewModel(albums, appScope).createAlbum("Trip")
        val trip = tab.uiState.await { it?.albums?.size == 1 }!!.albums.single()
        assertEquals(AlbumItem(trip.uuid, "Trip", 0, null), trip)

        val picker = AlbumPickerViewModel(albums, appScope, config)
        picker.addToAlbum(listOf("p1", "p2"), trip.uuid)
        tab.uiState.await { it!!.albums.single().itemCount == 2 }
        picker.addToAlbum(listOf("p2", "p3"), trip.uuid)

        // The cover is the first photo in the album's default sort: the newest import.
        val listed = tab.uiState.await { it!!.albums.single().itemCount == 3 }!!.albums.single()
        assertEquals(AlbumCover("p3", PhotoType.MP4), listed.albumCover)
        assertEquals(3, runBlocking { albumDao.getAllAlbumPhotoRefs() }.size)
    }

    @Test
    fun theDetailFollowsTheAlbumsSortAndRemovingOrDeletingLeavesThePhotos() {
        runBlocking {
            albumDao.insert(AlbumTable("Trip", "trip", 0))
            albumDao.insert(AlbumTable("Other", "other", 0))
            albums.link(listOf("p1", "p2", "p3"), "trip")
            albums.link(listOf("p1"), "other")
        }
        val detail = AlbumDetailViewModel("trip", albums, sorts, vault.app.resources)
        fun AlbumDetailUiState?.photoIds() = this?.photos?.map { it.id }

        detail.uiState.await { it.photoIds() == listOf("p3", "p2", "p1") }

        val byName = Sort(Sort.Field.Name, Sort.Order.Ascending)
        detail.updateSort(byName)
        detail.uiState.await { it?.sort == byName && it.photoIds() == listOf("p2", "p3", "p1") }
        assertEquals(SortConfig.Gallery.default, runBlocking { sorts.observeSort(SortConfig.Gallery).first() })

        detail.removeFromAlbum(listOf("p3"))
        detail.uiState.await { it.photoIds() == listOf("p2", "p1") }
        assertEquals(3, runBlocking { vault.db.getPhotoDao().countAll() })

        // The album goes with its links and its sort row; its photos and the other album stay.
        runBlocking { detail.deleteAlbum() }
        detail.uiState.await { it == null }
        runBlocking {
            assertEquals(3, vault.db.getPhotoDao().countAll())
            assertEquals(listOf("other"), albumDao.getAllAlbums().map { it.uuid })
            assertEquals(listOf("p1"), albumDao.getAllAlbumPhotoRefs().map { it.photoUUID })
            assertNull(vault.db.getSortDao().observe("trip").first())
        }
    }

    /**
     * View models share their state on the main thread: it runs while a collector keeps the state
     * shared, until [condition] holds.
     */
    private fun <T> StateFlow<T>.await(condition: (T) -> Boolean): T {
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch { collect {} }
        try {
            val deadline = System.currentTimeMillis() + 10_000
            while (!condition(value)) {
                check(System.currentTimeMillis() < deadline) { "timed out; last value $value" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            return value
        } finally {
            collector.cancel()
        }
    }
}
