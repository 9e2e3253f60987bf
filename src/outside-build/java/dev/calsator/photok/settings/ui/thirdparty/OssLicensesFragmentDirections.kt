/*
 * Gives the licenses screen the graph's global image-viewer and album-detail actions, each a
 * one-line call forwarding its UUID arguments unchanged to NavGraphDirections.
 */
package dev.calsator.photok.settings.ui.thirdparty

import androidx.navigation.NavDirections
import dev.calsator.photok.NavGraphDirections

/**
 * Private constructor: callers use only the companion functions.
 */
class OssLicensesFragmentDirections private constructor() {
  companion object {
    fun actionGlobalImageViewerFragment(photoUuid: String = "", albumUuid: String = ""):
        NavDirections = NavGraphDirections.actionGlobalImageViewerFragment(photoUuid, albumUuid)

    fun actionGlobalAlbumDetailFragment(albumUuid: String = ""): NavDirections =
        NavGraphDirections.actionGlobalAlbumDetailFragment(albumUuid)
  }
}
