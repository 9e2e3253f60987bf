/*
 * Carries the album detail screen's single argument, albumUuid, under the key "album_uuid", and
 * converts it to and from a Bundle or a SavedStateHandle. Reading mirrors writing: an absent key
 * falls back to the constructor default, while a key that is present but holds null throws
 * IllegalArgumentException.
 */
package dev.calsator.photok.gallery.albums.detail.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AlbumDetailFragmentArgs(
    val albumUuid: String = ""
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("album_uuid", this.albumUuid)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().also {
            it["album_uuid"] = this.albumUuid
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlbumDetailFragmentArgs {
            // Sets the class loader before any read so the bundle can unparcel its contents with
            // this app's classes.
            bundle.classLoader = AlbumDetailFragmentArgs::class.java.classLoader
            val __albumUuid : String
            if (bundle.containsKey("album_uuid")) {
                // A key that is present with a null value is rejected rather than defaulted, which
                // keeps albumUuid non-null.
                __albumUuid = bundle.getString("album_uuid") ?: throw IllegalArgumentException("Argument \"album_uuid\" is marked as non-null but was passed a null value.")
            } else {
                __albumUuid = ""
            }
            return AlbumDetailFragmentArgs(__albumUuid)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlbumDetailFragmentArgs {
            val __albumUuid : String?
            if (savedStateHandle.contains("album_uuid")) {
                __albumUuid = savedStateHandle["album_uuid"]
                if (__albumUuid == null) {
                    throw IllegalArgumentException("Argument \"album_uuid\" is marked as non-null but was passed a null value")
                }
            } else {
                // A missing key takes the same default as the constructor, so the absent and
                // explicit-default cases give equal args.
                __albumUuid = ""
            }
            return AlbumDetailFragmentArgs(__albumUuid)
        }
    }
}
