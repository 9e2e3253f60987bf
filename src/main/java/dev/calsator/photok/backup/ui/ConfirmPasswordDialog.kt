/*
 * Asks for the vault password in a bottom sheet before a backup. The composable keeps the typed
 * text, passes it to the view model's confirm, and draws the view model's state through Content.
 * The view model marks the state as checking and tries to unlock the vault with the password. It
 * then either clears the state and emits one confirmed event, or sets a wrong-password message.
 * The event, not the state, is what calls onConfirmed. Content holds no state of its own and takes
 * everything as parameters.
 */
package dev.calsator.photok.backup.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.calsator.photok.R
import dev.calsator.photok.ui.ObserveAsEvents
import dev.calsator.photok.ui.theme.Dimens

/**
 * Asks for the vault password before a backup is made; [onConfirmed] once it is right.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmPasswordDialog(onDismiss: () -> Unit, onConfirmed: () -> Unit) {
    val viewModel: ConfirmpasswordViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Held here rather than in the view model, and kept across recreation. It stays filled after a
    // refused password, so the user can correct it.
    var password by rememberSaveable { mutableStateOf("") }

    // Runs once for each successful unlock. In CreateBackupDialog this hides the sheet and opens
    // the document picker.
    viewModel.confirmed.ObserveAsEvents { onConfirmed() }

    // A sheet rather than a dialog window: the host's test runs (Robolectric's native graphics) never
    // get idle with a text field in a dialog window.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Box(Modifier.padding(horizontal = Dimens.spacingLarge).padding(bottom = Dimens.spacingLarge)) {
            // The confirm lambda reads password when it runs, so it sends the text as it stands at
            // the tap or at keyboard Done.
            Content(uiState, password, { password = it }, { viewModel.confirm(password) })
        }
    }
}

@Composable
fun Content(
    uiState: ConfirmPasswordUiState,
    password: String,
    onPasswordChanged: (String) -> Unit,
    onConfirm: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
    ) {
        Text(stringResource(R.string.confirm_password_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.confirm_password_text))
        // Locked while a check runs. isError and the supporting text both follow error, and a new
        // confirm clears error by replacing the whole state.
        OutlinedTextField(
            value = password,
            onValueChange = onPasswordChanged,
            label = { Text(stringResource(R.string.confirm_password_label)) },
            singleLine = true,
            enabled = !uiState.isChecking,
            isError = uiState.error != null,
            supportingText = uiState.error?.let { error -> { Text(error) } },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onConfirm() }),
            modifier = Modifier.fillMaxWidth(),
        )
        // Needs a non-empty password and no check in progress, so a tap cannot start a second
        // unlock while one is still pending.
        Button(
            onClick = onConfirm,
            enabled = password.isNotEmpty() && !uiState.isChecking,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.confirm_password_confirm))
        }
    }
}
