/*
 * Builds the NavDirections that leave the albums screen. A private data class pairs the local
 * albums-to-detail action id with a Bundle holding the album uuid under "album_uuid". The two
 * global actions are passed to NavGraphDirections unchanged, and the private constructor leaves
 * the companion functions as the only entry point.
 */
package dev.calsator.photok.gallery.albums.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import dev.calsator.photok.NavGraphDirections
import dev.calsator.photok.R

public class AlbumsFragmentDirections private constructor() {
  private data class ActionAlbumsFragmentToAlbumDetailFragment(
    public val albumUuid: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_albumsFragment_to_albumDetailFragment

    /**
     * A new Bundle is built on every read, so changing a returned Bundle never alters albumUuid or
     * later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("album_uuid", this.albumUuid)
        return result
      }
  }

  public companion object {
    public fun actionAlbumsFragmentToAlbumDetailFragment(albumUuid: String = ""): NavDirections =
        ActionAlbumsFragmentToAlbumDetailFragment(albumUuid)

    public fun actionGlobalImageViewerFragment(photoUuid: String = "", albumUuid: String = "")
        : NavDirections =
        NavGraphDirections.actionGlobalImageViewerFragment(photoUuid, albumUuid)

    public fun actionGlobalAlbumDetailFragment(albumUuid: String = ""): NavDirections =
        NavGraphDirections.actionGlobalAlbumDetailFragment(albumUuid)
  }
}
