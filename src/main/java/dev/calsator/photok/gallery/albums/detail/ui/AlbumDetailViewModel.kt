package dev.calsator.photok.gallery.albums.detail.ui

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.calsator.photok.gallery.albums.domain.AlbumRepository
import dev.calsator.photok.gallery.components.PhotoTile
import dev.calsator.photok.sort.domain.Sort
import dev.calsator.photok.sort.domain.SortConfig
import dev.calsator.photok.sort.domain.SortRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** What the album's screen shows: its name and its photos in the album's [sort]. */
data class AlbumDetailUiState(
    val name: String,
    val photos: List<PhotoTile>,
    val sort: Sort,
)

/**
 * Shows the album [albumUuid]: its photos in its own sort, and what can be done to it.
 */
class AlbumDetailViewModel(
    private val albumUuid: String,
    private val albumRepository: AlbumRepository,
    private val sortRepository: SortRepository,
    private val resources: Resources,
) : ViewModel() {

    val sortConfig = SortConfig.Album(albumUuid)

    /** Null until the database has answered, and once the album is gone. */
    val uiState: StateFlow<AlbumDetailUiState?> =
        combine(albumRepository.observeAlbum(albumUuid), sortRepository.observeSort(sortConfig)) { album, sort ->
            album?.let { AlbumDetailUiState(it.name, it.files.map { photo -> PhotoTile(photo.fileName, photo.type, photo.uuid) }, sort) }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    fun updateSort(sort: Sort) {
        viewModelScope.launch { sortRepository.updateSort(sortConfig, sort) }
    }

    /** The photos leave the album and stay in the vault. */
    fun removeFromAlbum(photoIds: List<String>) {
        viewModelScope.launch { albumRepository.unlink(photoIds, albumUuid) }
    }

    fun renameAlbum(name: String) {
        viewModelScope.launch { albumRepository.renameAlbum(albumUuid, name) }
    }

    /** Deletes the album; its photos stay in the vault. */
    suspend fun deleteAlbum() = albumRepository.deleteAlbum(albumUuid)

    /** The album is known only when the screen opens, so the screen creates the view model. */
    interface Factory {
        fun create(albumUuid: String): AlbumDetailViewModel
    }
}
