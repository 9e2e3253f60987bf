/*
 * Holds composable lambdas as top-level values: label and icon slots for select-all, delete and
 * export, a light-gray video icon, and two Scaffold layouts that render PhotoGallery with six
 * fixed tiles. Each lambda looks up its string or drawable resource only when it runs during
 * composition. The two scaffolds pass identical tiles and differ only in the selectItem calls made
 * on the second one's state. All five callbacks passed to PhotoGallery are empty lambdas, so
 * interactions trigger nothing.
 */
package dev.calsator.photok.gallery.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import dev.calsator.photok.R
import dev.calsator.photok.model.database.entity.PhotoType

/**
 * stringResource is composable, so the label is resolved on each composition rather than once at
 * definition.
 */
val selectAllText: @Composable () -> Unit = { Text(text = stringResource(R.string.menu_ms_select_all)) }

/**
 * A null contentDescription makes accessibility services skip the icon, so any spoken label must
 * come from nearby text.
 */
val selectAllIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_select_all),
        contentDescription = null
    )
}

val deleteText: @Composable () -> Unit = { Text(text = stringResource(R.string.common_delete)) }

val deleteIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_delete),
        contentDescription = null
    )
}

val exportText: @Composable () -> Unit = {
    Text(text = stringResource(R.string.common_export))
}

val exportIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_export),
        contentDescription = null
    )
}

/**
 * The AnimatedVisibilityScope receiver lets this be passed straight as AnimatedVisibility content;
 * the body does not use it.
 */
val videoIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_videocam),
        contentDescription = null,
        tint = Color.LightGray,
    )
}

/**
 * Tiles alternate JPEG and MP4 with ids "1" to "6"; Scaffold's inner padding is forwarded to the
 * gallery.
 */
val photoGalleryScaffold1: @Composable () -> Unit = {
    Scaffold { padding ->
        PhotoGallery(
            listOf(
                PhotoTile("", PhotoType.JPEG, "1"),
                PhotoTile("", PhotoType.MP4, "2"),
                PhotoTile("", PhotoType.MP4, "3"),
                PhotoTile("", PhotoType.JPEG, "4"),
                PhotoTile("", PhotoType.JPEG, "5"),
                PhotoTile("", PhotoType.MP4, "6"),
            ),
            MultiSelectionState(listOf("1", "2", "3")),
            {},
            {},
            {},
            {},
            {},
            modifier = Modifier.padding(padding)
        )
    }
}

val photoGalleryScaffold2: @Composable () -> Unit = {
    Scaffold { padding ->
        PhotoGallery(
            listOf(
                PhotoTile("", PhotoType.JPEG, "1"),
                PhotoTile("", PhotoType.MP4, "2"),
                PhotoTile("", PhotoType.MP4, "3"),
                PhotoTile("", PhotoType.JPEG, "4"),
                PhotoTile("", PhotoType.JPEG, "5"),
                PhotoTile("", PhotoType.MP4, "6"),
            ),
            MultiSelectionState(listOf("1", "2", "3")).apply {
                // apply runs these calls before the state reaches PhotoGallery, so the first
                // composition already reflects them.
                selectItem("2")
                selectItem("3")
            },
            {},
            {},
            {},
            {},
            {},
            modifier = Modifier.padding(padding)
        )
    }
}
