/*
 * Shows a backup file as one row: a zip-folder icon in the primary color, with the file name
 * beside it and a dimmer line with the version label below. The caller supplies both texts and
 * places the row with modifier.
 */
package dev.calsator.photok.backup.ui.restore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.FolderZip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.calsator.photok.ui.theme.Dimens

/** The backup file: its name ([fileName]) and what it is ([versionLabel]). */
@Composable
fun BackupFileHeader(fileName: String, versionLabel: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No content description: the texts beside the icon already say what the row is, so screen
        // readers skip it.
        Icon(
            Icons.Rounded.FolderZip,
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
        // The name sits above the label, and the row centers the pair vertically against the icon.
        Column {
            Text(fileName, style = MaterialTheme.typography.titleMedium)
            Text(versionLabel, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
