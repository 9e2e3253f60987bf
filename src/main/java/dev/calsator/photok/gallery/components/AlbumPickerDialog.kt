package dev.calsator.photok.gallery.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.calsator.photok.R

/**
 * The albums to add [photoIds] to; picking one links them into it and closes the picker.
 */
@Composable
fun AlbumPickerDialog(
    photoIds: List<String>,
    onDismiss: () -> Unit,
    onAdded: () -> Unit,
    viewModel: AlbumPickerViewModel = hiltViewModel(),
) {
    val albums by viewModel.albums.collectAsStateWithLifecycle()
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_cancel)) }
        },
        title = { Text(stringResource(R.string.menu_ms_add_to_album)) },
        text = {
            AlbumsGrid(
                albums = albums,
                onAlbumClick = { album ->
                    viewModel.addToAlbum(photoIds, album.uuid)
                    onAdded()
                },
            )
        },
    )
}
