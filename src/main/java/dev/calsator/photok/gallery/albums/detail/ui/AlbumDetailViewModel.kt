package dev.calsator.photok.gallery.albums.detail.ui

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import dev.calsator.photok.gallery.albums.domain.AlbumRepository
import dev.calsator.photok.sort.domain.SortRepository

/**
 * Shows the album [albumUuid]. Its members come with the album screen.
 */
class AlbumDetailViewModel(
    private val albumUuid: String,
    private val albumRepository: AlbumRepository,
    private val sortRepository: SortRepository,
    private val resources: Resources,
) : ViewModel() {

    /** The album is known only when the screen opens, so the screen creates the view model. */
    interface Factory {
        fun create(albumUuid: String): AlbumDetailViewModel
    }
}
