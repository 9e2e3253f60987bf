/*
 * Draws the unlock step of a restore: a password field, then either an unlock button or a spinner,
 * depending on whether an unlock is running. The screen keeps no state of its own apart from its
 * scroll position. Each keystroke and each unlock request goes up as a RestoreBackupUiEvent
 * through onUiEvent. The password, the wrong-password flag and the busy flag all come back down
 * through uiState.
 */
package dev.calsator.photok.backup.ui.restore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dev.calsator.photok.R
import dev.calsator.photok.ui.theme.Dimens

/** The backup's password: the one its vault had when the backup was made. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RestoreBackupUnlock(uiState: RestoreBackupUiState.Unlock, onUiEvent: (RestoreBackupUiEvent) -> Unit) {
    // The keyboard's Done action and the button share this one lambda, so both send the same
    // Unlock event.
    val unlock = { onUiEvent(RestoreBackupUiEvent.Unlock) }
    Scaffold(
        topBar = { TopAppBar(title = { Text(stringResource(R.string.restore_backup_title)) }) },
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .verticalScroll(rememberScrollState())
                .padding(Dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon is decorative, so it has no content description and screen readers skip it.
            Icon(Icons.Rounded.Lock, contentDescription = null, modifier = Modifier.size(48.dp), tint = MaterialTheme.colorScheme.primary)
            Text(stringResource(R.string.restore_backup_unlock_title), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.restore_backup_unlock_text), textAlign = TextAlign.Center)
            // The field only mirrors uiState.password, and typing sends PasswordChanged. The view
            // model answers that event by clearing wrongPassword, so the error text goes away with
            // the first keystroke after a failed try. The field is disabled while isUnlocking is
            // set, so the password cannot change during a check.
            OutlinedTextField(
                value = uiState.password,
                onValueChange = { onUiEvent(RestoreBackupUiEvent.PasswordChanged(it)) },
                label = { Text(stringResource(R.string.restore_backup_password_label)) },
                singleLine = true,
                enabled = !uiState.isUnlocking,
                isError = uiState.wrongPassword,
                supportingText = if (uiState.wrongPassword) {
                    { Text(stringResource(R.string.unlock_wrong_password)) }
                } else null,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { unlock() }),
                modifier = Modifier.fillMaxWidth(),
            )
            // While an unlock runs, the spinner takes the button's place, so a second Unlock
            // cannot be clicked in.
            if (uiState.isUnlocking) {
                CircularProgressIndicator()
            } else {
                // The button is enabled only once at least one character has been typed.
                Button(onClick = unlock, enabled = uiState.password.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.unlock_button))
                }
            }
        }
    }
}
