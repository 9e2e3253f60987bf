package dev.calsator.photok.gallery.albums.ui.compose

import androidx.lifecycle.ViewModel
import dev.calsator.photok.gallery.albums.domain.AlbumRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Creates an album for the create-album dialog.
 */
class CreateAlbumViewModel(
    private val albumRepository: AlbumRepository,
    private val appScope: CoroutineScope,
) : ViewModel() {

    // The dialog closes at once, so the album is written in the app's scope, not the dialog's.
    fun createAlbum(name: String) {
        appScope.launch { albumRepository.createAlbum(name) }
    }
}
