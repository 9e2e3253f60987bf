package dev.calsator.photok.imageviewer.ui

import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.model.database.entity.PhotoType

/**
 * The viewer's pages in the order of the list it was opened from; [initialPage] is the tapped
 * photo's. The controls and the top bar show while [showControls].
 */
data class ImageViewerUiState(
    val items: List<ImageViewerItem>,
    val initialPage: Int,
    val showControls: Boolean,
)

/** One page of the viewer. */
sealed interface ImageViewerItem {
    val photo: Photo

    data class Image(override val photo: Photo) : ImageViewerItem

    data class Video(override val photo: Photo) : ImageViewerItem

    companion object {
        fun of(photo: Photo): ImageViewerItem = if (photo.type == PhotoType.MP4) Video(photo) else Image(photo)
    }
}
