package dev.calsator.photok.gallery.albums.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.calsator.photok.gallery.albums.domain.AlbumRepository
import dev.calsator.photok.gallery.albums.ui.compose.AlbumItem
import dev.calsator.photok.settings.data.Config
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** What the albums tab shows: a row per album. */
data class AlbumUiState(
    val albums: List<AlbumItem>,
)

/**
 * Backs the albums tab: the albums with their counts and covers, as the database holds them.
 */
class AlbumsViewModel(
    private val albumRepository: AlbumRepository,
    private val albumUiStateFactory: AlbumUiStateFactory,
    private val config: Config,
) : ViewModel() {

    /** Null until the database has answered. */
    val uiState: StateFlow<AlbumUiState?> = albumRepository.observeAlbums()
        .map { albumUiStateFactory.create(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
}
