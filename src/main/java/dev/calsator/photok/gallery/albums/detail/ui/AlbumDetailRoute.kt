package dev.calsator.photok.gallery.albums.detail.ui

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/** One album's photos, opened from its row in the albums tab. */
@Serializable
data class AlbumDetailRoute(val albumUuid: String) : NavKey
