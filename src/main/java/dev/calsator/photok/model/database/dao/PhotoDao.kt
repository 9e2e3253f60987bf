/*
 * Room interface for the photo table: one-shot reads, writes and counts as suspend functions, plus
 * Flows for the list and the count.
 */
package dev.calsator.photok.model.database.dao

import androidx.sqlite.db.SupportSQLiteQuery
import dev.calsator.photok.model.database.entity.Photo
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList

interface PhotoDao {

    suspend fun findAllPhotosByImportDateDesc(): List<Photo>

    /**
     * [query] selects from `photo`; the flow re-emits when `photo` changes.
     */
    fun observeAll(query: SupportSQLiteQuery): Flow<List<Photo>>

    fun observeCount(): Flow<Int>

    suspend fun insert(photo: Photo): Long

    suspend fun insertAll(photos: ArrayList<Photo>)

    suspend fun delete(photo: Photo): Int

    suspend fun deleteAll()

    suspend fun get(uuids: List<String>): List<Photo>

    suspend fun getAllUuids(): List<String>

    suspend fun countAll(): Int
}
