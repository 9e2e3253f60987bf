package dev.calsator.photok.unlock.ui

import androidx.activity.compose.LocalActivity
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
import androidx.compose.material.icons.rounded.Fingerprint
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.calsator.photok.R
import dev.calsator.photok.main.ui.navigation.RootRoute
import dev.calsator.photok.navigation.LocalNavigator
import dev.calsator.photok.other.extensions.hideKeyboard
import dev.calsator.photok.ui.ObserveAsEvents
import dev.calsator.photok.ui.theme.Dimens
import dev.calsator.photok.uicomponnets.Dialogs

/**
 * The first screen of a returning user: the password, biometrics when set up, and the way to
 * restore the vault with the recovery phrase.
 */
@Composable
fun UnlockScreen() {
    val viewModel = hiltViewModel<UnlockViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val activity = LocalActivity.current
    val navigator = LocalNavigator.current
    val context = LocalContext.current
    val resources = context.resources

    // Only the recovery-phrase restore is pushed on top; the other routes replace the stack, so
    // going back never returns to the unlock screen.
    viewModel.navigationEvents.ObserveAsEvents { event ->
        when (event) {
            UnlockNavigationEvent.Unlocked -> {
                activity?.hideKeyboard()
                navigator.replaceAll(RootRoute.Main)
            }
            UnlockNavigationEvent.ContinueOnboarding -> {
                activity?.hideKeyboard()
                navigator.replaceAll(RootRoute.Onboarding)
            }
            UnlockNavigationEvent.StartLegacyMigration -> {
                activity?.hideKeyboard()
                navigator.replaceAll(RootRoute.EncryptionMigration)
            }
            UnlockNavigationEvent.ShowRecoveryPhraseRestore -> {
                activity?.hideKeyboard()
                navigator.navigate(RootRoute.RecoveryPhraseRestore)
            }
            UnlockNavigationEvent.ShowError ->
                Dialogs.showLongToast(context, resources.getString(R.string.common_error))
        }
    }

    UnlockContent(uiState, activity as? FragmentActivity, viewModel::handleUiEvent)
}

@Composable
internal fun UnlockContent(
    uiState: UnlockUiState,
    activity: FragmentActivity?,
    onEvent: (UnlockUiEvent) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // The keyboard's Done and the button do the same: drop the focus, then unlock.
    val unlockWithPassword = {
        focusManager.clearFocus()
        onEvent(UnlockUiEvent.UnlockWithPassword)
    }

    LaunchedEffect(uiState.offerBiometricUnlock) {
        if (uiState.offerBiometricUnlock && activity != null) {
            onEvent(UnlockUiEvent.UnlockWithBiometric(activity))
        }
    }

    Scaffold { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .verticalScroll(rememberScrollState())
                .padding(Dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                imageVector = Icons.Rounded.Lock,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
            Text(
                text = stringResource(R.string.unlock_title),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.headlineSmall,
            )
            OutlinedTextField(
                value = uiState.password,
                onValueChange = { onEvent(UnlockUiEvent.PasswordChanged(it)) },
                label = { Text(stringResource(R.string.unlock_password_label)) },
                singleLine = true,
                isError = uiState.wrongPassword,
                supportingText = if (uiState.wrongPassword) {
                    { Text(stringResource(R.string.unlock_wrong_password)) }
                } else null,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { unlockWithPassword() }),
                modifier = Modifier.fillMaxWidth(),
            )
            Button(
                onClick = unlockWithPassword,
                enabled = uiState.canUnlockWithPassword,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.unlock_button))
            }
            if (uiState.biometricUnlockAvailable && activity != null) {
                OutlinedButton(
                    onClick = { onEvent(UnlockUiEvent.UnlockWithBiometric(activity)) },
                    enabled = !uiState.isLoading,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Icon(Icons.Rounded.Fingerprint, contentDescription = null)
                    Text(
                        text = stringResource(R.string.unlock_with_biometrics),
                        modifier = Modifier.padding(start = Dimens.spacingSmall),
                    )
                }
            }
            TextButton(onClick = { onEvent(UnlockUiEvent.ForgotPassword) }) {
                Text(stringResource(R.string.unlock_forgot_password))
            }
        }
    }
}
