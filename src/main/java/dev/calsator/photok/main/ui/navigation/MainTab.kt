/*
 * Lists the main screen's tabs, each with a string resource for its label and an icon. The order
 * in which they are declared is the order of entries.
 */
package dev.calsator.photok.main.ui.navigation

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PhotoAlbum
import androidx.compose.material.icons.rounded.PhotoLibrary
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.ui.graphics.vector.ImageVector
import dev.calsator.photok.R

/**
 * The tabs of the main screen, in the order [MainMenu] shows them.
 */
enum class MainTab(@StringRes val label: Int, val icon: ImageVector) {
    /**
     * Declared first, so it is the leftmost item in MainMenu.
     */
    Gallery(R.string.main_menu_gallery, Icons.Rounded.PhotoLibrary),
    Albums(R.string.main_menu_albums, Icons.Rounded.PhotoAlbum),
    Settings(R.string.main_menu_settings, Icons.Rounded.Settings),
}
