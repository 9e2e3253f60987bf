package dev.calsator.photok.sort.domain

import kotlinx.coroutines.flow.Flow

/**
 * The sort field and order of the gallery and of each album.
 */
interface SortRepository {

    /** The stored sort of [config], or its default while none is stored. */
    fun observeSort(config: SortConfig): Flow<Sort>

    suspend fun updateSort(config: SortConfig, sort: Sort)
}
