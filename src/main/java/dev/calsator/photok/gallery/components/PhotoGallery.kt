/*
 * Draws the vault's tiles as a square-cell grid of decrypted thumbnails, followed by the
 * multi-selection actions. Taps and long presses on a tile only call into the caller's
 * MultiSelectionState or onOpenPhoto, so selection lives entirely outside this file. Each tile's
 * selected and selecting flags are read from that state on every composition, which redraws the
 * tiles as the selection changes. The menu's actions are plain callbacks; the callers read the
 * selected ids themselves.
 */
package dev.calsator.photok.gallery.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LibraryAdd
import androidx.compose.material.icons.rounded.RemoveCircleOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.calsator.photok.R
import dev.calsator.photok.model.database.entity.PhotoType
import dev.calsator.photok.transcoding.compose.model.EncryptedImageRequestData
import dev.calsator.photok.transcoding.compose.rememberEncryptedImagePainter
import dev.calsator.photok.ui.components.MultiSelectionMenu

/**
 * One photo or video of a [PhotoGallery]; [id] is the photo's uuid.
 */
data class PhotoTile(
    val fileName: String,
    val type: PhotoType,
    val id: String,
)

/**
 * A grid of encrypted thumbnails with the menu of the selected ones below it. A tap opens a tile,
 * a long press starts selecting; while selecting, taps select and deselect.
 */
@Composable
fun PhotoGallery(
    photos: List<PhotoTile>,
    multiSelectionState: MultiSelectionState,
    onOpenPhoto: (PhotoTile) -> Unit,
    onExport: () -> Unit,
    onDelete: () -> Unit,
    onAddToAlbum: () -> Unit,
    modifier: Modifier = Modifier,
    gridState: LazyGridState = rememberLazyGridState(),
    // Inside an album the selection leaves the album instead of joining one.
    onRemoveFromAlbum: (() -> Unit)? = null,
) {
    /**
     * The Column stacks the grid above the selection menu, with the grid weighted to fill whatever
     * height the menu leaves.
     */
    Column(modifier = modifier) {
        // Adaptive(96.dp) fits as many columns as the width allows. At 360dp with 2dp spacing that
        // is (360 + 2) / (96 + 2) ≈ 3.69, so 3 columns of about 118.7dp each.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(96.dp),
            state = gridState,
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // Keying by photo id keeps each tile's state attached to its photo when the sort order
            // changes. Lazy grids reject duplicate keys, so ids must be unique within the list.
            items(photos, key = { it.id }) { tile ->
                PhotoGalleryTile(
                    tile = tile,
                    selected = tile.id in multiSelectionState.selectedItems,
                    selecting = multiSelectionState.isActive,
                    onClick = {
                        if (multiSelectionState.isActive) multiSelectionState.selectItem(tile.id) else onOpenPhoto(tile)
                    },
                    onLongClick = { multiSelectionState.selectItem(tile.id) },
                )
            }
        }
        MultiSelectionMenu(multiSelectionState) {
            // selectAll replaces the selection with every id the state currently holds, not only
            // the tiles on screen.
            NavigationBarItem(
                selected = false,
                onClick = multiSelectionState::selectAll,
                icon = { Icon(painterResource(R.drawable.ic_select_all), contentDescription = null) },
                label = { Text(stringResource(R.string.menu_ms_select_all)) },
            )
            // A non-null onRemoveFromAlbum switches this slot from adding to an album to removing
            // from one. The click target, icon and label all follow that same null test.
            NavigationBarItem(
                selected = false,
                onClick = onRemoveFromAlbum ?: onAddToAlbum,
                icon = { Icon(if (onRemoveFromAlbum == null) Icons.Rounded.LibraryAdd else Icons.Rounded.RemoveCircleOutline, contentDescription = null) },
                label = { Text(stringResource(if (onRemoveFromAlbum == null) R.string.menu_ms_add_to_album else R.string.menu_ms_remove_from_album)) },
            )
            // Export and delete only notify the caller, which has to take the ids from
            // multiSelectionState itself.
            NavigationBarItem(
                selected = false,
                onClick = onExport,
                icon = { Icon(painterResource(R.drawable.ic_export), contentDescription = null) },
                label = { Text(stringResource(R.string.common_export)) },
            )
            NavigationBarItem(
                selected = false,
                onClick = onDelete,
                icon = { Icon(painterResource(R.drawable.ic_delete), contentDescription = null) },
                label = { Text(stringResource(R.string.common_delete)) },
            )
        }
    }
}

/**
 * Each tile is drawn as a square Box whose background colour shows behind the image.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PhotoGalleryTile(
    tile: PhotoTile,
    selected: Boolean,
    selecting: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    // That background is visible before the thumbnail loads, and around the image when selection
    // insets it.
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick),
    ) {
        // The painter is requested as a thumbnail by uuid and type. The 8dp padding on selected
        // tiles shrinks the image so the surface colour frames it.
        Image(
            painter = rememberEncryptedImagePainter(EncryptedImageRequestData.Thumbnail(tile.id, tile.type)),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize().padding(if (selected) 8.dp else 0.dp),
        )
        // While selecting, the check mark takes the badge's corner.
        AnimatedVisibility(
            visible = tile.type == PhotoType.MP4 && !selecting,
            modifier = Modifier.align(Alignment.BottomEnd).padding(4.dp),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The badge is shown only for PhotoType.MP4. Other video types would show no badge.
            Icon(painterResource(R.drawable.ic_videocam), contentDescription = null, tint = Color.LightGray)
        }
        // The check mark is a filled primary circle, 20dp in size with the icon inset by 2dp,
        // placed top right.
        if (selected) {
            Icon(
                painterResource(R.drawable.ic_check),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onPrimary,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(4.dp)
                    .size(20.dp)
                    .background(MaterialTheme.colorScheme.primary, CircleShape)
                    .padding(2.dp),
            )
        }
    }
}
