package dev.calsator.photok.imageviewer.ui

import android.app.Application
import androidx.lifecycle.ViewModel
import dev.calsator.photok.encryption.domain.SessionRepository
import dev.calsator.photok.gallery.albums.domain.AlbumRepository
import dev.calsator.photok.model.repositories.PhotoRepository
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.sort.domain.SortRepository

/**
 * Shows the item [photoId] and its neighbours. Its members come with the image viewer.
 */
class ImageViewerViewModel(
    private val photoId: String,
    private val app: Application,
    private val photoRepository: PhotoRepository,
    private val albumRepository: AlbumRepository,
    private val sortRepository: SortRepository,
    private val config: Config,
    private val sessionRepository: SessionRepository,
) : ViewModel() {

    /** The item is known only when the viewer opens, so the viewer creates the view model. */
    interface Factory {
        fun create(photoId: String): ImageViewerViewModel
    }
}
