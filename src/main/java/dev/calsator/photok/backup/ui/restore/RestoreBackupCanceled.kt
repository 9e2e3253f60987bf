/*
 * Shows the end screen of a canceled restore: a centered title, a text with the number of photos
 * restored before the stop, and one button that calls onBackClicked. There is no app bar, so the
 * button is the only way out.
 */
package dev.calsator.photok.backup.ui.restore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import dev.calsator.photok.R
import dev.calsator.photok.ui.theme.Dimens

@Composable
fun RestoreBackupCanceled(uiState: RestoreBackupUiState.Canceled, onBackClicked: () -> Unit) {
    // The scaffold's padding is applied first and the large spacing inside it, so the text stays
    // clear of the system bars.
    Scaffold { contentPadding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(contentPadding).padding(Dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.restore_backup_canceled_title), style = MaterialTheme.typography.headlineSmall)
            // restored fills the string's format argument, so the resource must hold a placeholder
            // for it.
            Text(stringResource(R.string.restore_backup_canceled_text, uiState.restored), textAlign = TextAlign.Center)
            Button(onClick = onBackClicked, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.restore_backup_back))
            }
        }
    }
}
