/*
 * Renders the empty-vault screen: a large library icon, a title and an explanatory text, stacked
 * and centred on a surface that fills the available space.
 */
package dev.calsator.photok.gallery.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PhotoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dev.calsator.photok.R
import dev.calsator.photok.ui.theme.Dimens

/**
 * What the gallery shows while the vault is empty.
 */
@Composable
fun GalleryPlaceholder(modifier: Modifier = Modifier) {
    // fillMaxSize lets the surface take all the space the gallery Column leaves below the banner.
    Surface(modifier = modifier.fillMaxSize()) {
        // Arrangement.spacedBy with CenterVertically keeps small gaps between the items while
        // centring the whole group vertically.
        Column(
            modifier = Modifier.padding(Dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The 64dp icon has no content description because the title below says the same
            // thing.
            Icon(
                Icons.Rounded.PhotoLibrary,
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Text(stringResource(R.string.gallery_placeholder_title), style = MaterialTheme.typography.titleMedium)
            // The body text is centred and muted with onSurfaceVariant, so the title stands out
            // above it.
            Text(
                stringResource(R.string.gallery_placeholder_text),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
