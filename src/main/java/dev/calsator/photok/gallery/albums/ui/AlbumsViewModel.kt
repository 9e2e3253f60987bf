package dev.calsator.photok.gallery.albums.ui

import androidx.lifecycle.ViewModel
import dev.calsator.photok.gallery.albums.domain.AlbumRepository
import dev.calsator.photok.settings.data.Config

/**
 * Backs the albums tab. Its members come with the albums screen.
 */
class AlbumsViewModel(
    private val albumRepository: AlbumRepository,
    private val albumUiStateFactory: AlbumUiStateFactory,
    private val config: Config,
) : ViewModel()
