package dev.calsator.photok.news.newfeatures.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import dev.calsator.photok.BuildConfig
import dev.calsator.photok.R

/**
 * What this version brought, above the settings.
 */
@Composable
fun NewFeaturesHeader(modifier: Modifier = Modifier) {
    // Compose header for the news section: a title carrying the app's version name from
    // BuildConfig, then a short line in the muted onSurfaceVariant color. The caller's modifier is
    // applied to the full-width column.
    Column(modifier.fillMaxWidth()) {
        // The version fills the title string's format argument, so the title changes with each
        // build.
        Text(
            stringResource(R.string.news_header_title, BuildConfig.VERSION_NAME),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.SemiBold,
        )
        Text(
            stringResource(R.string.news_header_text),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
