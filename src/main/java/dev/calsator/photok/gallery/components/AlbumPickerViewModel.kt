package dev.calsator.photok.gallery.components

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.calsator.photok.gallery.albums.MappersKt
import dev.calsator.photok.gallery.albums.domain.AlbumRepository
import dev.calsator.photok.gallery.albums.ui.compose.AlbumItem
import dev.calsator.photok.settings.data.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Adds items to an album the user picks.
 */
class AlbumPickerViewModel(
    private val albumRepository: AlbumRepository,
    private val appScope: CoroutineScope,
    private val config: Config,
) : ViewModel() {

    val albums: StateFlow<List<AlbumItem>> = albumRepository.observeAlbums()
        .map { albums -> albums.map(MappersKt::toUi) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    // The picker closes at once, so the links are written in the app's scope, not the picker's.
    fun addToAlbum(photoIds: List<String>, albumUuid: String) {
        appScope.launch { albumRepository.link(photoIds, albumUuid) }
    }
}
