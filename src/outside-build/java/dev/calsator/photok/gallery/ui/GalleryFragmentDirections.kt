/*
 * Gives the gallery screen its two global navigation actions: each companion function passes its
 * arguments unchanged to NavGraphDirections and returns the result, with empty strings as
 * defaults.
 */
package dev.calsator.photok.gallery.ui

import androidx.navigation.NavDirections
import dev.calsator.photok.NavGraphDirections

public class GalleryFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalImageViewerFragment(photoUuid: String = "", albumUuid: String = ""):
        NavDirections = NavGraphDirections.actionGlobalImageViewerFragment(photoUuid, albumUuid)

    public fun actionGlobalAlbumDetailFragment(albumUuid: String = ""): NavDirections =
        NavGraphDirections.actionGlobalAlbumDetailFragment(albumUuid)
  }
}
