package dev.calsator.photok.imageviewer.ui

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * The image viewer, opened on the photo [photoId]; its pages are the gallery's, or the album's
 * when opened from the album [albumUuid].
 */
@Serializable
data class ImageViewerRoute(
    val photoId: String,
    val albumUuid: String? = null,
) : NavKey
