/*
 * Lays out the viewer's actions as labelled icon buttons in an evenly spaced row and leaves what
 * each one does to the caller's lambdas. BottomActionItem draws one button as a white icon over a
 * white label, so the row reads on the viewer's dark background.
 */
package dev.calsator.photok.imageviewer.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import dev.calsator.photok.R
import dev.calsator.photok.ui.theme.Dimens

/**
 * The actions on the shown photo, along the bottom of the viewer.
 */
@Composable
fun ImageViewerControls(
    onDetails: () -> Unit,
    onAddToAlbum: () -> Unit,
    onExport: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier, which carries the background, comes first. The background therefore
    // still reaches the screen edge, while navigationBarsPadding keeps the buttons above the
    // system navigation bar.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(vertical = Dimens.spacingSmall),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // The order here is the order on screen, left to right in a left-to-right layout.
        BottomActionItem(stringResource(R.string.image_viewer_details), R.drawable.ic_info, onDetails)
        BottomActionItem(stringResource(R.string.menu_ms_add_to_album), R.drawable.ic_album_add, onAddToAlbum)
        BottomActionItem(stringResource(R.string.common_export), R.drawable.ic_export, onExport)
        BottomActionItem(stringResource(R.string.common_delete), R.drawable.ic_delete, onDelete)
    }
}

@Composable
fun BottomActionItem(
    label: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clip comes before clickable so the ripple takes the rounded shape, and padding comes after
    // it so the padded area is part of the touch target.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(Dimens.spacingSmall))
            .clickable(onClick = onClick)
            .padding(Dimens.spacingSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingXSmall),
    ) {
        // The viewer's background is black whatever the theme.
        Icon(painterResource(icon), contentDescription = null, tint = Color.White)
        // The icon has no content description because this label names the action.
        Text(label, color = Color.White, style = MaterialTheme.typography.labelMedium)
    }
}
