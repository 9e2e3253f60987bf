package dev.calsator.photok.gallery.albums.ui.compose

import androidx.lifecycle.ViewModel
import dev.calsator.photok.gallery.albums.domain.AlbumRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Creates an album. Its members come with the create-album dialog.
 */
class CreateAlbumViewModel(
    private val albumRepository: AlbumRepository,
    private val appScope: CoroutineScope,
) : ViewModel()
