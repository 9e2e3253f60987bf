/*
 * A bottom sheet that shows one of two steps, picked from ChangePasswordViewModel's state. Before
 * oldPasswordChecked it asks for the current password; afterwards it asks for the new one twice.
 * Every keystroke goes to the view model's setters, and the sheet keeps no state of its own. When
 * the view model reports changed, the sheet shows a toast and closes. Every way of closing first
 * clears the view model, so the next opening starts empty.
 */
package dev.calsator.photok.settings.ui.changepassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.calsator.photok.R
import dev.calsator.photok.uicomponnets.Dialogs
import dev.calsator.photok.ui.theme.Dimens

/**
 * Asks for the current password, then for the new one twice.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangePasswordSheet(onDismiss: () -> Unit) {
    val viewModel = hiltViewModel<ChangePasswordViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The view model belongs to the surrounding owner, not to the sheet, so without clear() the
    // typed passwords and the changed flag would still be there next time.
    val close = {
        viewModel.clear()
        onDismiss()
    }

    // The effect is keyed on changed, so it runs when changed turns true. close() then resets the
    // state, which restarts the effect with false, and that run does nothing.
    LaunchedEffect(uiState.changed) {
        if (uiState.changed) {
            Dialogs.showLongToast(context, context.getString(R.string.change_password_done))
            close()
        }
    }

    // A swipe or a tap outside goes through the same close as a successful change.
    ModalBottomSheet(onDismissRequest = close) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.spacingLarge)
                .padding(bottom = Dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        ) {
            Text(
                stringResource(R.string.change_password_title),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge,
            )
            // Step one: the check button stays off while the field is empty or a check is running.
            if (!uiState.oldPasswordChecked) {
                PasswordField(uiState.oldPassword, viewModel::setOldPassword, R.string.change_password_old_label)
                Button(
                    onClick = viewModel::checkOld,
                    enabled = uiState.oldPassword.isNotEmpty() && !uiState.isLoading,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(R.string.change_password_check))
                }
            } else {
                // Step two: the button is not gated on empty fields, because checkNew reports an
                // empty or mismatched password as an error message.
                PasswordField(uiState.newPassword, viewModel::setNewPassword, R.string.change_password_new_label)
                PasswordField(uiState.newPasswordConfirm, viewModel::setNewPasswordConfirm, R.string.change_password_confirm_label)
                Button(
                    onClick = viewModel::checkNew,
                    enabled = !uiState.isLoading,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(R.string.change_password_button))
                }
            }
            // The error shows under either step and disappears as soon as the user types, because
            // every setter clears it.
            uiState.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
    }
}

/**
 * Masks the input, asks for a password keyboard and keeps it to a single line.
 */
@Composable
private fun PasswordField(value: String, onValueChange: (String) -> Unit, label: Int) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(stringResource(label)) },
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        modifier = Modifier.fillMaxWidth(),
    )
}
