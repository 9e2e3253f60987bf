/*
 * Shows where a restore ends when the chosen file could not be read as a backup: an error icon, a
 * title, a message naming the file and a button back. The back arrow in the top bar and the
 * full-width button both call the same onBackClicked. Nothing here sends events to the view model,
 * so leaving is the only action offered.
 */
package dev.calsator.photok.backup.ui.restore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ErrorOutline
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dev.calsator.photok.R
import dev.calsator.photok.ui.theme.Dimens

/**
 * TopAppBar is marked experimental in Material 3, so the function has to opt in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RestoreBackupValidationFailed(uiState: RestoreBackupUiState.ValidationFailed, onBackClicked: () -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.restore_backup_title)) },
                navigationIcon = { BackButton(onBackClicked) },
            )
        },
    ) { contentPadding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(contentPadding).padding(Dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon is decorative and has no content description. It takes the theme's error
            // colour.
            Icon(
                Icons.Rounded.ErrorOutline,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = MaterialTheme.colorScheme.error,
            )
            Text(stringResource(R.string.restore_backup_validation_failed_title), style = MaterialTheme.typography.headlineSmall)
            // The file name is formatted into the message, so the user sees which file was
            // rejected. The view model falls back to the uri's last path segment, or an empty
            // string, when the file name cannot be looked up.
            Text(
                stringResource(R.string.restore_backup_validation_failed_text, uiState.fileName),
                textAlign = TextAlign.Center,
            )
            // This button calls the same callback as the back arrow.
            Button(onClick = onBackClicked, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.restore_backup_back))
            }
        }
    }
}
