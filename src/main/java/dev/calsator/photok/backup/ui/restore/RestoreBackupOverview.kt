/*
 * Shows what a picked backup holds before it is restored, and lets the user choose how duplicates
 * are handled. The header, three counts and radio rows all read from the Overview state. A row tap
 * and the Continue button only send events through onUiEvent, so the chosen handling changes on
 * screen only after the new state comes back. The back arrow calls onBackClicked directly, outside
 * the event path.
 */
package dev.calsator.photok.backup.ui.restore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import dev.calsator.photok.R
import dev.calsator.photok.ui.theme.Dimens

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RestoreBackupOverview(
    uiState: RestoreBackupUiState.Overview,
    onUiEvent: (RestoreBackupUiEvent) -> Unit,
    onBackClicked: () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.restore_backup_title)) },
                navigationIcon = { BackButton(onBackClicked) },
            )
        },
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .verticalScroll(rememberScrollState())
                .padding(Dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        ) {
            // backupVersion fills the version string's placeholder, and the header receives the
            // finished text.
            BackupFileHeader(uiState.fileName, stringResource(R.string.restore_backup_version, uiState.backupVersion))
            HorizontalDivider()
            Count(stringResource(R.string.restore_backup_photos), uiState.photoCount)
            Count(stringResource(R.string.restore_backup_albums), uiState.albumCount)
            Count(stringResource(R.string.restore_backup_duplicates), uiState.duplicateCount)
            HorizontalDivider()
            Text(stringResource(R.string.restore_backup_duplicates_title), style = MaterialTheme.typography.titleMedium)
            // One row for each DuplicateHandling entry, in declaration order. The row matching the
            // state's current value is the selected one.
            DuplicateHandling.entries.forEach { handling ->
                val selected = handling == uiState.duplicateHandling
                // The whole row is the clickable option, with the radio role. Tapping the text
                // selects it too, and screen readers treat the row as one choice.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectable(selected, role = Role.RadioButton) {
                            onUiEvent(RestoreBackupUiEvent.DuplicateHandlingChanged(handling))
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // onClick is null, so the button only draws the selection. The row handles the
                    // tap, so one tap is not sent twice.
                    RadioButton(selected = selected, onClick = null)
                    // The when has no else branch, so a new DuplicateHandling entry will not
                    // compile until it gets a label here.
                    Text(
                        stringResource(
                            when (handling) {
                                DuplicateHandling.Skip -> R.string.restore_backup_duplicates_skip
                                DuplicateHandling.ImportAgain -> R.string.restore_backup_duplicates_import_again
                            }
                        ),
                        modifier = Modifier.padding(start = Dimens.spacingSmall),
                    )
                }
            }
            Button(
                onClick = { onUiEvent(RestoreBackupUiEvent.StartRestore) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.common_continue))
            }
        }
    }
}

@Composable
private fun Count(label: String, count: Int) {
    // The label sits on the left and the number at the right edge of a full-width row.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        Text(count.toString(), style = MaterialTheme.typography.titleMedium)
    }
}
