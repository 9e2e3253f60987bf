/*
 * Builds the navigation actions that leave the image viewer. One local action opens the video
 * player and carries an Int argument. Two global actions pass their arguments through to
 * NavGraphDirections with the same empty-string defaults. The constructor is private, so callers
 * only use the companion factory functions.
 */
package dev.calsator.photok.imageviewer.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import dev.calsator.photok.NavGraphDirections
import dev.calsator.photok.R

class ImageViewerFragmentDirections private constructor() {
  private data class ActionImageViewerFragmentToVideoPlayerFragment(
    public val video: Int = -1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_imageViewerFragment_to_videoPlayerFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The value goes under the key "video". When the caller passes no video, the default -1 is
      // what gets stored.
      result.putInt("video", this.video)
      return result
    }
  }

  companion object {
    public
        fun actionImageViewerFragmentToVideoPlayerFragment(video: Int = -1): NavDirections =
        ActionImageViewerFragmentToVideoPlayerFragment(video)

    public fun actionGlobalImageViewerFragment(photoUuid: String = "", albumUuid: String = ""):
        NavDirections = NavGraphDirections.actionGlobalImageViewerFragment(photoUuid, albumUuid)

    public fun actionGlobalAlbumDetailFragment(albumUuid: String = ""): NavDirections =
        NavGraphDirections.actionGlobalAlbumDetailFragment(albumUuid)
  }
}
