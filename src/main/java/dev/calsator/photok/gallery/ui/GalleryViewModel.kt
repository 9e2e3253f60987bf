/*
 * Feeds the gallery tab with the vault's photos, ordered by the sort stored for
 * SortConfig.Gallery. The sort flow drives the photo query, so changing the sort replaces the
 * query, and the result is mapped into GalleryUiState.
 */
package dev.calsator.photok.gallery.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.calsator.photok.model.repositories.PhotoRepository
import dev.calsator.photok.sort.domain.Sort
import dev.calsator.photok.sort.domain.SortConfig
import dev.calsator.photok.sort.domain.SortRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Backs the gallery tab: the vault's photos in the gallery's stored sort.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class GalleryViewModel(
    private val photoRepository: PhotoRepository,
    private val galleryUiStateFactory: GalleryUiStateFactory,
    private val sortRepository: SortRepository,
) : ViewModel() {

    /** Null until the database has answered, so an empty vault's placeholder does not flash. */
    val uiState: StateFlow<GalleryUiState?> = sortRepository.observeSort(SortConfig.Gallery)
        .flatMapLatest { sort ->
            photoRepository.observeAll(sort).map { photos -> galleryUiStateFactory.create(photos, sort) }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * The sort is only written to the repository here. The new order reaches uiState through
     * observeSort, which restarts the photo query by way of flatMapLatest.
     */
    fun updateSort(sort: Sort) {
        viewModelScope.launch { sortRepository.updateSort(SortConfig.Gallery, sort) }
    }
}
