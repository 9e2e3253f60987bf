/*
 * Tests the album DAO against the app's Room database: photos are inserted first, then an album,
 * and the album's cross-reference rows are linked, pinned, unlinked and deleted. Each step is
 * checked through flows collected with Emissions, through direct reads, and through raw SQL on the
 * sort table. The Emissions jobs must be cancelled at the end, or runBlocking waits forever for
 * their collectors.
 */
package dev.calsator.photok.model.database.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import dev.calsator.photok.di.AppModule
import dev.calsator.photok.model.database.entity.AlbumTable
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.model.database.entity.PhotoType
import dev.calsator.photok.model.database.ref.AlbumPhotoCrossRefTable
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlbumDaoTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own database handle,
     * and close() shuts it afterwards.
     */
    private val db = AppModule.providePhotokDatabase(ApplicationProvider.getApplicationContext())
    private val dao = db.getAlbumDao()
    private val album = AlbumTable("Trip", "a1", 0)
    /**
     * Photo 1 sorts before photo 2 by importedAt, so the list order here is the order the
     * importedAt query returns.
     */
    private val photos = listOf(Photo("1.jpg", 1, PhotoType.JPEG, 1, null, "p1"), Photo("2.jpg", 2, PhotoType.JPEG, 1, null, "p2"))

    @After
    fun close() = db.close()

    @Test
    fun linkPinAndObserve() = runBlocking {
        db.getPhotoDao().insertAll(ArrayList(photos))
        dao.insert(album)
        val albumFlow = Emissions(this, dao.observeAlbum("a1"))
        val pinned = Emissions(this, dao.observePinnedPhotoUUIDs("a1"))
        val inAlbum = Emissions(this, dao.observePhotosForAlbum(SimpleSQLiteQuery(
            "SELECT photo.* FROM photo JOIN album_photos_cross_ref r ON r.photo_uuid = photo.photo_uuid WHERE r.album_uuid = ? ORDER BY importedAt",
            arrayOf("a1"),
        )))
        // Each flow's first emission is the state before any link: the bare album, no pinned uuids
        // and no photos.
        albumFlow.await(album)
        pinned.await(emptyList<String>())
        inAlbum.await(emptyList<Photo>())

        dao.link(listOf("p1", "p2"), "a1")
        inAlbum.await(photos)
        // distinct().single() fails unless both rows linked in one call share one linkedAt. The
        // album's modifiedAt must then equal that value.
        val linkedAt = dao.getAllAlbumPhotoRefs().map { it.linkedAt }.distinct().single()
        albumFlow.await(album.copy(modifiedAt = linkedAt))

        dao.updatePinned(listOf("p2"), "a1", true)
        pinned.await(listOf("p2"))
        // Linking again keeps the existing row (and its pin).
        dao.insert(AlbumPhotoCrossRefTable("a1", "p2", 99, false))
        assertTrue(dao.getAllAlbumPhotoRefs().single { it.photoUUID == "p2" }.pinned)

        dao.unlink(listOf("p1"), "a1")
        // The query has no album filter, so it returns every linked photo. After p1 is unlinked,
        // only photo 2 is left.
        assertEquals(listOf(photos[1]), dao.getPhotosForAlbum(SimpleSQLiteQuery(
            "SELECT photo.* FROM photo JOIN album_photos_cross_ref r ON r.photo_uuid = photo.photo_uuid")))
        // runBlocking returns only after its child coroutines end, and the collectors never end on
        // their own.
        listOf(albumFlow, pinned, inAlbum).forEach { it.job.cancel() }
    }

    @Test
    fun unlinkAndDeleteAlbumCascadesToItsSortRow() = runBlocking {
        db.getPhotoDao().insertAll(ArrayList(photos))
        dao.insert(album)
        dao.link("p1", "a1", 5)
        // The sort row is written with raw SQL, so the test can check that deleting the album also
        // removes it.
        db.openHelper.writableDatabase.execSQL("INSERT INTO sort (album_uuid, field, `order`) VALUES ('a1', 0, 0)")

        // The call is expected to return 1 here, with one album and one linked photo.
        assertEquals(1, dao.unlinkAndDeleteAlbum(album))
        assertEquals(emptyList<AlbumPhotoCrossRefTable>(), dao.getAllAlbumPhotoRefs())
        assertEquals(emptyList<AlbumTable>(), dao.getAllAlbums())
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM sort").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
        // Once the album row is gone, observeAlbum emits null.
        Emissions(this, dao.observeAlbum("a1")).run { await(null); job.cancel() }
    }
}
