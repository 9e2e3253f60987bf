/*
 * Checks SortRepositoryImpl against the TestVault database: a list with no stored sort reads as
 * its config's default, each update replaces that list's earlier sort, and the gallery and an
 * album each keep one row in the sort table. Deleting the album takes its sort with it, so it
 * reads as the default again while the gallery's sort stays.
 */
package dev.calsator.photok.sort.data

import dev.calsator.photok.model.database.entity.AlbumTable
import dev.calsator.photok.model.repositories.TestVault
import dev.calsator.photok.sort.domain.Sort
import dev.calsator.photok.sort.domain.SortConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SortRepositoryImplTest {

    private val vault = TestVault()
    /**
     * The repository gets both the sort DAO and the whole database, so the test reads through it
     * and counts rows beside it.
     */
    private val repository = SortRepositoryImpl(vault.db.getSortDao(), vault.db)
    private val album = SortConfig.Album("a1")

    @After
    fun close() = vault.db.close()

    @Test
    fun eachListKeepsItsOwnSortInOneRowAndFallsBackToItsDefault() = runBlocking {
        // The album row "a1" matches the id in SortConfig.Album("a1") and exists before its sort
        // is written; deleting it later shows the album's sort goes with it.
        vault.db.getAlbumDao().insert(AlbumTable("Trip", "a1", 0))
        assertEquals(SortConfig.Gallery.default, repository.observeSort(SortConfig.Gallery).first())

        repository.updateSort(SortConfig.Gallery, Sort(Sort.Field.Size, Sort.Order.Ascending))
        // A second gallery update, which must replace the first rather than add a row.
        repository.updateSort(SortConfig.Gallery, Sort(Sort.Field.Name, Sort.Order.Ascending))
        repository.updateSort(album, Sort(Sort.Field.Size, Sort.Order.Descending))

        assertEquals(Sort(Sort.Field.Name, Sort.Order.Ascending), repository.observeSort(SortConfig.Gallery).first())
        assertEquals(Sort(Sort.Field.Size, Sort.Order.Descending), repository.observeSort(album).first())
        // Three updates over two lists leave 2 rows: one for the gallery and one for the album.
        assertEquals(2, count())

        // An album's sort goes with the album.
        vault.db.getAlbumDao().delete(AlbumTable("Trip", "a1", 0))
        assertEquals(album.default, repository.observeSort(album).first())
        assertEquals(Sort(Sort.Field.Name, Sort.Order.Ascending), repository.observeSort(SortConfig.Gallery).first())
    }

    /**
     * Counts with raw SQL through the open helper, so the rows are counted as stored rather than
     * as any DAO query returns them.
     */
    private fun count() = vault.db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM sort").use { it.moveToFirst(); it.getInt(0) }
}
