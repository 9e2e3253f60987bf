/*
 * Exposes the navigation actions available from the album detail screen by passing each call
 * unchanged to the matching NavGraphDirections global action; the private constructor leaves only
 * the companion functions usable.
 */
package dev.calsator.photok.gallery.albums.detail.ui

import androidx.navigation.NavDirections
import dev.calsator.photok.NavGraphDirections

class AlbumDetailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalImageViewerFragment(
            photoUuid: String = "",
            albumUuid: String = ""
        ): NavDirections = NavGraphDirections.actionGlobalImageViewerFragment(photoUuid, albumUuid)

        fun actionGlobalAlbumDetailFragment(albumUuid: String = ""): NavDirections =
            NavGraphDirections.actionGlobalAlbumDetailFragment(albumUuid)
    }
}
