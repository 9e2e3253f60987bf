/*
 * Fills a TestVault with one photo, one album, a link between them, and a byte in both its files
 * and cache storage under "p1", then clears the sessions. EraseVaultDataUseCase, built on the
 * photo repository and an album repository over the same database, must then leave no photo,
 * album, link, file or cache entry.
 */
package dev.calsator.photok.encryption.domain

import dev.calsator.photok.gallery.albums.data.AlbumRepositoryImpl
import dev.calsator.photok.model.database.entity.AlbumTable
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.model.database.entity.PhotoType
import dev.calsator.photok.model.repositories.TestVault
import dev.calsator.photok.sort.data.SortRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EraseVaultDataUseCaseTest {

    /** The unlock screen erases while the vault is locked. */
    @Test
    fun erasesEveryPhotoWithItsFilesAndEveryAlbum() = runBlocking {
        val vault = TestVault()
        val photos = vault.db.getPhotoDao()
        val albums = vault.db.getAlbumDao()
        photos.insert(Photo("a.jpg", 1, PhotoType.JPEG, 1, null, "p1"))
        albums.insert(AlbumTable("Trip", "a1", 0))
        albums.link("p1", "a1", 5)
        // Writing to both stores checks that the erase reaches the file and the cache copy alike.
        vault.files().openOutput("p1").use { it.write(1) }
        vault.cache().openOutput("p1").use { it.write(1) }
        vault.sessions.clear()
        // The album repository and its sort repository use the same database as the DAOs, so the
        // asserts see what the erase did.
        val albumRepository = AlbumRepositoryImpl(albums, SortRepositoryImpl(vault.db.getSortDao(), vault.db))

        EraseVaultDataUseCase(vault.photoRepository(), albumRepository)()

        assertEquals(0, photos.countAll())
        assertTrue(albums.getAllAlbums().isEmpty())
        assertTrue(albums.getAllAlbumPhotoRefs().isEmpty())
        // Neither store may keep the photo's entry.
        assertFalse(vault.files().exists("p1") || vault.cache().exists("p1"))
        vault.db.close()
    }
}
