/*
 * Keeps one sort per list in the `sort` table, where the gallery's row is the one with a NULL
 * album uuid. observeSort maps the row, or its absence, to a Sort, and updateSort replaces the row
 * inside a Room transaction.
 */
package dev.calsator.photok.sort.data

import androidx.room.withTransaction
import dev.calsator.photok.model.database.PhotokDatabase
import dev.calsator.photok.sort.data.db.SortDao
import dev.calsator.photok.sort.data.db.model.SortTable
import dev.calsator.photok.sort.domain.Sort
import dev.calsator.photok.sort.domain.SortConfig
import dev.calsator.photok.sort.domain.SortRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SortRepositoryImpl(
    private val sortDao: SortDao,
    private val database: PhotokDatabase,
) : SortRepository {

    /**
     * With no row the config's default is used, so a new album reads ImportDate Descending until
     * its first update.
     */
    override fun observeSort(config: SortConfig): Flow<Sort> =
        sortDao.observe(config.albumUuid).map { row -> row?.toSort() ?: config.default }

    // The table has no unique key on album_uuid: the old row goes in the same transaction.
    override suspend fun updateSort(config: SortConfig, sort: Sort) {
        database.withTransaction {
            sortDao.delete(config.albumUuid)
            sortDao.insert(SortTable(0, config.albumUuid, sort.field.value, sort.order.value))
        }
    }

    // The gallery's row has a NULL album_uuid.
    private val SortConfig.albumUuid: String?
        get() = when (this) {
            SortConfig.Gallery -> null
            is SortConfig.Album -> albumUuid
        }

    /**
     * Stored numbers that match no enum entry fall back to ImportDate and Descending instead of
     * throwing.
     */
    private fun SortTable.toSort() = Sort(
        Sort.Field.entries.firstOrNull { it.value == field } ?: Sort.Field.ImportDate,
        Sort.Order.entries.firstOrNull { it.value == order } ?: Sort.Order.Descending,
    )
}
