/*
 * Shows the indexing step of a restore: an app bar titled for indexing, and a centered spinner
 * with a text. There is no back button and no action, so the screen changes only when a new state
 * replaces this one.
 */
package dev.calsator.photok.backup.ui.restore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.calsator.photok.R
import dev.calsator.photok.ui.theme.Dimens

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RestoreBackupIndexing(uiState: RestoreBackupUiState.Indexing) {
    Scaffold(
        topBar = { TopAppBar(title = { Text(stringResource(R.string.restore_backup_indexing)) }) },
    ) { contentPadding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(contentPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // No progress value is given, so the spinner keeps turning until the state changes.
            CircularProgressIndicator()
            Text(stringResource(R.string.restore_backup_indexing_text))
        }
    }
}
