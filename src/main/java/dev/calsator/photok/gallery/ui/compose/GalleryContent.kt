/*
 * Lays out the gallery's body as a Column with the pro banner above either the empty-vault
 * placeholder or the photo grid. It receives selection and grid state from the screen and passes
 * them through unchanged, with the action callbacks.
 */
package dev.calsator.photok.gallery.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.calsator.photok.gallery.components.MultiSelectionState
import dev.calsator.photok.gallery.components.PhotoGallery
import dev.calsator.photok.gallery.components.PhotoTile
import dev.calsator.photok.gallery.components.ProGalleryBanner
import dev.calsator.photok.gallery.ui.GalleryUiState

/**
 * The gallery below its top bar: the pro banner, then the photos or, in an empty vault, the
 * placeholder.
 */
@Composable
fun GalleryContent(
    uiState: GalleryUiState,
    multiSelectionState: MultiSelectionState,
    gridState: LazyGridState,
    onOpenPhoto: (PhotoTile) -> Unit,
    onExport: () -> Unit,
    onDelete: () -> Unit,
    onAddToAlbum: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The banner sits in the same Column as the grid, so while it is visible the grid gets less
    // height.
    Column(modifier = modifier) {
        ProGalleryBanner()
        // The placeholder is chosen from the loaded list only. The screen does not call this until
        // uiState is non-null.
        if (uiState.photos.isEmpty()) {
            GalleryPlaceholder()
        } else {
            // No onRemoveFromAlbum is passed, so the selection menu offers adding to an album.
            PhotoGallery(
                photos = uiState.photos,
                multiSelectionState = multiSelectionState,
                onOpenPhoto = onOpenPhoto,
                onExport = onExport,
                onDelete = onDelete,
                onAddToAlbum = onAddToAlbum,
                gridState = gridState,
            )
        }
    }
}
