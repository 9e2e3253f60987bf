/*
 * Builds navigation actions for the setup screen: two local actions leading to the gallery or
 * encryption-migration destinations, plus global image-viewer and album-detail actions forwarded
 * to NavGraphDirections.
 */
package dev.calsator.photok.setup.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import dev.calsator.photok.NavGraphDirections
import dev.calsator.photok.R

class SetupFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action ID, so these moves pass no arguments.
     */
    fun actionSetupFragmentToGalleryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setupFragment_to_galleryFragment)

    fun actionSetupFragmentToEncryptionMigrationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setupFragment_to_encryptionMigrationFragment)

    fun actionGlobalImageViewerFragment(photoUuid: String = "", albumUuid: String = ""):
        NavDirections = NavGraphDirections.actionGlobalImageViewerFragment(photoUuid, albumUuid)

    fun actionGlobalAlbumDetailFragment(albumUuid: String = ""): NavDirections =
        NavGraphDirections.actionGlobalAlbumDetailFragment(albumUuid)
  }
}
