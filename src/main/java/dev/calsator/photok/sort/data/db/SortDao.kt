package dev.calsator.photok.sort.data.db

import dev.calsator.photok.sort.data.db.model.SortTable
import kotlinx.coroutines.flow.Flow

/**
 * DAO of the `sort` table. A null album uuid stands for the gallery's row (`IS` matches NULL).
 */
interface SortDao {

    fun observe(albumUuid: String?): Flow<SortTable?>

    suspend fun insert(sort: SortTable): Long

    suspend fun delete(albumUuid: String?)
}
