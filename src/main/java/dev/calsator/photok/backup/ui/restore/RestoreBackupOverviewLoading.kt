/*
 * Shows the step where a picked backup is being checked: the restore app bar with its back arrow,
 * and a centered spinner with a validating text. It also holds BackButton, the arrow that this
 * screen and the overview put in their app bars. The restoring and indexing screens leave the
 * arrow out.
 */
package dev.calsator.photok.backup.ui.restore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
fun RestoreBackupOverviewLoading(uiState: RestoreBackupUiState.Validating, onBackClicked: () -> Unit) {
    // Going back stays possible during the check, so the user can leave before the overview
    // appears.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.restore_backup_title)) },
                navigationIcon = { BackButton(onBackClicked) },
            )
        },
    ) { contentPadding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(contentPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // No progress is passed, so it spins until the state changes.
            CircularProgressIndicator()
            Text(stringResource(R.string.restore_backup_validating))
        }
    }
}

/** The app bar's way back, on the steps that may be left. */
@Composable
internal fun BackButton(onBackClicked: () -> Unit) {
    IconButton(onClick = onBackClicked) {
        // The description reuses the restore_backup_back string, which the canceled screen's
        // button also shows.
        Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = stringResource(R.string.restore_backup_back))
    }
}
