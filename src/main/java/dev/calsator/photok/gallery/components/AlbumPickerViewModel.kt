package dev.calsator.photok.gallery.components

import androidx.lifecycle.ViewModel
import dev.calsator.photok.gallery.albums.domain.AlbumRepository
import dev.calsator.photok.settings.data.Config
import kotlinx.coroutines.CoroutineScope

/**
 * Adds items to an album the user picks. Its members come with the album picker.
 */
class AlbumPickerViewModel(
    private val albumRepository: AlbumRepository,
    private val appScope: CoroutineScope,
    private val config: Config,
) : ViewModel()
