/*
 * Shows a restore in progress. A bar and a count compare the log's length with the total, the log
 * itself is listed below, and a Cancel button sends the Cancel event. The app bar has no back
 * arrow, so Cancel is the only way to stop.
 */
package dev.calsator.photok.backup.ui.restore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.calsator.photok.R
import dev.calsator.photok.ui.theme.Dimens

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RestoreBackupRestoring(uiState: RestoreBackupUiState.Restoring, onUiEvent: (RestoreBackupUiEvent) -> Unit) {
    Scaffold(
        topBar = { TopAppBar(title = { Text(stringResource(R.string.restore_backup_restoring)) }) },
    ) { contentPadding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(contentPadding).padding(Dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        ) {
            // Each log entry counts as one processed item.
            val done = uiState.log.size
            // A total of 0 gives a full bar instead of dividing by zero. Otherwise 3 entries out
            // of 12 give 0.25.
            LinearProgressIndicator(
                progress = { if (uiState.total == 0) 1f else done.toFloat() / uiState.total },
                modifier = Modifier.fillMaxWidth(),
            )
            Text(stringResource(R.string.restore_backup_progress, done, uiState.total))
            // A weight of 1 gives the log all the height the other children leave, which keeps
            // Cancel at the bottom.
            RestoreLog(uiState.log, Modifier.weight(1f).fillMaxWidth())
            OutlinedButton(onClick = { onUiEvent(RestoreBackupUiEvent.Cancel) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.common_cancel))
            }
        }
    }
}
