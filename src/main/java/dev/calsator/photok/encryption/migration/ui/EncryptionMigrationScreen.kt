/*
 * Shows the legacy migration screen by switching on the view model's state. While the migrator is
 * idle it shows the introductory sub-stages; while it runs, the progress; on failure, the error
 * with its actions; and once it is done, nothing, since that state navigates away. Every button
 * sends an event to the view model, which either advances the sub-stage or starts the service. The
 * screen holds no state of its own apart from the permission launcher.
 */
package dev.calsator.photok.encryption.migration.ui

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.calsator.photok.R
import dev.calsator.photok.main.ui.navigation.RootRoute
import dev.calsator.photok.navigation.LocalNavigator
import dev.calsator.photok.ui.theme.Dimens

/**
 * Moves a legacy vault's files to the current encryption: a few steps to read, then the migration
 * with its progress, and the main screen when it is done.
 */
@Composable
fun EncryptionMigrationScreen() {
    val viewModel = hiltViewModel<LegacyEncryptionMigrationViewModel>()
    // The state is collected only while the screen is at least started, so a migration that went
    // on in the background shows its latest progress on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val onEvent = viewModel::handleUiEvent
    val navigator = LocalNavigator.current

    // The effect is keyed on the state, so it runs again on each change; replaceAll leaves no back
    // entry to this screen once the files are moved.
    LaunchedEffect(uiState) {
        if (uiState == LegacyEncryptionMigrationUiState.Success) navigator.replaceAll(RootRoute.Main)
    }

    Scaffold { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .verticalScroll(rememberScrollState())
                .padding(Dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        ) {
            when (val state = uiState) {
                is LegacyEncryptionMigrationUiState.Initial -> EncryptionMigrationScreenInitial(state, onEvent)
                is LegacyEncryptionMigrationUiState.Migrating -> EncryptionMigrationScreenMigrating(state)
                is LegacyEncryptionMigrationUiState.Error -> EncryptionMigrationScreenError(state, onEvent)
                // There is nothing to draw here, because the effect above has already asked to
                // leave.
                LegacyEncryptionMigrationUiState.Success -> Unit
            }
        }
    }
}

@Composable
private fun EncryptionMigrationScreenInitial(
    state: LegacyEncryptionMigrationUiState.Initial,
    onEvent: (LegacyEncryptionMigrationUiEvent) -> Unit,
) {
    // The launcher is registered during composition, as a launcher must be, and not inside the
    // click; the granted flag is never read.
    val notificationPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        // Without notifications the migration runs all the same.
        onEvent(LegacyEncryptionMigrationUiEvent.NextSubStage)
    }
    val next = { onEvent(LegacyEncryptionMigrationUiEvent.NextSubStage) }
    // This is a one-based step counter over the count of all sub-stages.
    Text(
        stringResource(R.string.migration_step, state.subStage.value + 1, InitialSubStage.values().size),
        style = MaterialTheme.typography.labelLarge,
    )
    when (state.subStage) {
        InitialSubStage.INITIAL -> SubStage(R.string.migration_initial_title, R.string.migration_initial_text, R.string.common_continue, next)
        InitialSubStage.BACKUP -> SubStage(R.string.migration_backup_title, R.string.migration_backup_text, R.string.common_continue, next)
        InitialSubStage.PERMISSION -> SubStage(R.string.migration_permission_title, R.string.migration_permission_text, R.string.migration_permission_button) {
            // Notifications need asking from Android 13 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                // Older versions grant the notification permission without a prompt, so the button
                // only advances.
                next()
            }
        }
        InitialSubStage.READY -> SubStage(R.string.migration_ready_title, R.string.migration_ready_text, R.string.migration_start) {
            // This starts the foreground service; the screen then follows the migrator's Running
            // state through the view model.
            onEvent(LegacyEncryptionMigrationUiEvent.StartMigration)
        }
    }
}

/**
 * One sub-stage: a heading, an explanation and a full-width button that runs onClick.
 */
@Composable
private fun SubStage(@StringRes title: Int, @StringRes text: Int, @StringRes button: Int, onClick: () -> Unit) {
    Text(stringResource(title), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.SemiBold)
    Text(stringResource(text), style = MaterialTheme.typography.bodyLarge)
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(button))
    }
}
