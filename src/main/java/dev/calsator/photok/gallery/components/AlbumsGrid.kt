package dev.calsator.photok.gallery.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dev.calsator.photok.R
import dev.calsator.photok.gallery.albums.ui.compose.AlbumItem
import dev.calsator.photok.transcoding.compose.model.EncryptedImageRequestData
import dev.calsator.photok.transcoding.compose.rememberEncryptedImagePainter
import dev.calsator.photok.ui.theme.Dimens

/**
 * The albums as rows of cover, name and item count; a tap on a row picks its album.
 */
@Composable
fun AlbumsGrid(
    albums: List<AlbumItem>,
    onAlbumClick: (AlbumItem) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    gridState: LazyGridState = rememberLazyGridState(),
) {
    LazyVerticalGrid(
        columns = GridCells.Adaptive(300.dp),
        modifier = modifier,
        state = gridState,
        contentPadding = contentPadding,
    ) {
        items(albums, key = { it.uuid }) { album ->
            AlbumRow(
                album = album,
                spacing = Dimens.spacingMedium,
                cornerRadius = 12.dp,
                modifier = Modifier.clickable { onAlbumClick(album) },
            )
        }
    }
}

@Composable
private fun AlbumRow(album: AlbumItem, spacing: Dp, cornerRadius: Dp, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image and the folder icon fill the same rounded 80 dp square.
        val coverModifier = Modifier.width(80.dp).aspectRatio(1f).clip(RoundedCornerShape(cornerRadius))
        if (album.albumCover == null || LocalInspectionMode.current) {
            Box(coverModifier.background(MaterialTheme.colorScheme.outline)) {
                Icon(
                    painterResource(R.drawable.ic_folder),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center).size(48.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        } else {
            val requestData = remember(album) { EncryptedImageRequestData.Thumbnail(album.albumCover.uuid, album.albumCover.type) }
            Image(
                rememberEncryptedImagePainter(requestData),
                contentDescription = album.name,
                modifier = coverModifier,
                contentScale = ContentScale.Crop,
            )
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(album.name)
            Text(
                if (album.itemCount == 0) stringResource(R.string.gallery_albums_empty_album) else album.itemCount.toString(),
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
