/*
 * Renders a modal bottom sheet listing a photo's stored metadata as label and value pairs, each
 * drawn by the private Detail helper. The caller owns the visible flag and clears it in onDismiss.
 */
package dev.calsator.photok.imageviewer.ui.compose

import android.text.format.Formatter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import dev.calsator.photok.R
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.ui.theme.Dimens
import java.text.DateFormat
import java.util.Date

/**
 * What the vault knows of [photo]: its name, type, size, and when it was imported and last changed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImageDetailsSheet(visible: Boolean, onDismiss: () -> Unit, photo: Photo) {
    // When hidden, nothing is composed, so the sheet is removed from composition entirely.
    if (!visible) return
    val context = LocalContext.current
    // Uses the default locale's date and time style, and is built again on each recomposition.
    val dateFormat = DateFormat.getDateTimeInstance()
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .padding(horizontal = Dimens.spacingLarge)
                .padding(bottom = Dimens.spacingLarge)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        ) {
            Text(stringResource(R.string.image_viewer_details), style = MaterialTheme.typography.titleLarge)
            Detail(stringResource(R.string.image_details_name), photo.fileName)
            // The enum constant's name is shown as it stands, for example MP4.
            Detail(stringResource(R.string.image_details_type), photo.type.name)
            // Formatter picks the unit and number format from the context's locale.
            Detail(stringResource(R.string.image_details_size), Formatter.formatFileSize(context, photo.size))
            // importedAt is read as epoch milliseconds, the unit Date(long) takes.
            Detail(stringResource(R.string.image_details_imported_at), dateFormat.format(Date(photo.importedAt)))
            // A photo without lastModified gets no row at all rather than an empty one.
            photo.lastModified?.let {
                Detail(stringResource(R.string.image_details_last_modified), dateFormat.format(Date(it)))
            }
        }
    }
}

@Composable
private fun Detail(label: String, value: String) {
    // Label over value, with the label in the muted variant colour.
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacingXSmall)) {
        Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(value, style = MaterialTheme.typography.bodyLarge)
    }
}
