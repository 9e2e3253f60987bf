/*
 * Converts the image viewer's two string arguments, a photo UUID and an album UUID, between a
 * typed object and either a Bundle or a SavedStateHandle. The to methods write both values under
 * the keys "photo_uuid" and "album_uuid", and the from methods read them back under the same keys,
 * so a round trip restores the values. A missing key falls back to the empty string. A key that is
 * present but holds null throws IllegalArgumentException.
 */
package dev.calsator.photok.imageviewer.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ImageViewerFragmentArgs(
  val photoUuid: String = "",
  val albumUuid: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("photo_uuid", this.photoUuid)
    result.putString("album_uuid", this.albumUuid)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("photo_uuid", this.photoUuid)
    result.set("album_uuid", this.albumUuid)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ImageViewerFragmentArgs {
      // Sets this class's class loader on the bundle before any reads, because Bundle uses that
      // loader when it unparcels its contents.
      bundle.classLoader = ImageViewerFragmentArgs::class.java.classLoader
      val __photoUuid : String
      // An absent key and a key holding null are handled differently here: absent gives the
      // default "" below, while null fails through the elvis throw.
      if (bundle.containsKey("photo_uuid")) {
        __photoUuid = bundle.getString("photo_uuid") ?: throw IllegalArgumentException("Argument \"photo_uuid\" is marked as non-null but was passed a null value.")
      } else {
        __photoUuid = ""
      }
      val __albumUuid : String
      if (bundle.containsKey("album_uuid")) {
        __albumUuid = bundle.getString("album_uuid") ?: throw IllegalArgumentException("Argument \"album_uuid\" is marked as non-null but was passed a null value.")
      } else {
        __albumUuid = ""
      }
      return ImageViewerFragmentArgs(__photoUuid, __albumUuid)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ImageViewerFragmentArgs {
      // Declared nullable because the handle lookup is untyped. After the null check throws, the
      // compiler treats the value as a String when it is passed to the constructor.
      val __photoUuid : String?
      if (savedStateHandle.contains("photo_uuid")) {
        __photoUuid = savedStateHandle["photo_uuid"]
        if (__photoUuid == null) {
          throw IllegalArgumentException("Argument \"photo_uuid\" is marked as non-null but was passed a null value")
        }
      } else {
        __photoUuid = ""
      }
      val __albumUuid : String?
      if (savedStateHandle.contains("album_uuid")) {
        __albumUuid = savedStateHandle["album_uuid"]
        if (__albumUuid == null) {
          throw IllegalArgumentException("Argument \"album_uuid\" is marked as non-null but was passed a null value")
        }
      } else {
        __albumUuid = ""
      }
      return ImageViewerFragmentArgs(__photoUuid, __albumUuid)
    }
  }
}
