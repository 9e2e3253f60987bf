/*
 * Builds the password step in two parts. A stateful entry point wires up SetupViewModel and
 * navigation. A stateless OnboardingSetupPasswordContent renders SetupUiState and reports edits as
 * SetupUiEvent. Each keystroke in either field goes to the view model, and the fields, strength
 * bar and continue button only show what comes back in uiState. The only state held here is
 * whether the crack time explanation sheet is open.
 */
package dev.calsator.photok.onboarding.ui.screens

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.calsator.photok.R
import dev.calsator.photok.navigation.LocalNavigator
import dev.calsator.photok.onboarding.ui.OnboardingRoute
import dev.calsator.photok.onboarding.ui.SetupNavigationEvent
import dev.calsator.photok.onboarding.ui.SetupUiEvent
import dev.calsator.photok.onboarding.ui.SetupUiState
import dev.calsator.photok.onboarding.ui.SetupViewModel
import dev.calsator.photok.onboarding.ui.components.CrackTimeExplanationSheet
import dev.calsator.photok.onboarding.ui.components.OnboardingNextButtonBar
import dev.calsator.photok.onboarding.ui.components.OnboardingPageSubtitle
import dev.calsator.photok.onboarding.ui.components.OnboardingPageTitle
import dev.calsator.photok.onboarding.ui.components.PasswordStrengthIndicator
import dev.calsator.photok.onboarding.ui.onboardingCardWindowInsets
import dev.calsator.photok.ui.ObserveAsEvents
import dev.calsator.photok.ui.theme.Dimens

/**
 * The password step: a password, its confirmation and how hard the password is to guess.
 */
@Composable
fun OnboardingSetupPasswordScreen() {
    val viewModel = hiltViewModel<SetupViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val navigator = LocalNavigator.current
    val context = LocalContext.current

    // The view model picks the next step, biometric unlock or recovery phrase setup. ShowError
    // only shows a long toast and stays on this step.
    viewModel.navigationEvents.ObserveAsEvents { event ->
        when (event) {
            is SetupNavigationEvent.SetupBiometricUnlock -> navigator.navigate(OnboardingRoute.BiometricUnlock)
            is SetupNavigationEvent.SetupRecoveryPhrase -> navigator.navigate(OnboardingRoute.RecoveryPhraseSetup)
            is SetupNavigationEvent.ShowError ->
                Toast.makeText(context, R.string.onboarding_password_error, Toast.LENGTH_LONG).show()
        }
    }

    // Passing the handler as a function keeps the content free of the view model, so it can be
    // rendered from any SetupUiState.
    OnboardingSetupPasswordContent(uiState, viewModel::handleUiEvent)
}

/**
 * All data comes from uiState and every edit goes out through onEvent. The only local state is the
 * flag for the explanation sheet.
 */
@Composable
internal fun OnboardingSetupPasswordContent(
    uiState: SetupUiState,
    onEvent: (SetupUiEvent) -> Unit,
) {
    // rememberSaveable keeps the sheet open across configuration changes and restored state.
    var showCrackTimeExplanation by rememberSaveable { mutableStateOf(false) }

    Scaffold(
        contentWindowInsets = onboardingCardWindowInsets,
        bottomBar = {
            OnboardingNextButtonBar(
                positiveButtonName = stringResource(R.string.common_continue),
                positiveEnabled = uiState.canContinue,
                onPositiveClicked = { onEvent(SetupUiEvent.Continue) },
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
            OnboardingPageTitle(stringResource(R.string.onboarding_password_title))
            OnboardingPageSubtitle(stringResource(R.string.onboarding_password_subtitle))
            // Each change is sent as an event while the field shows uiState.password, so the text
            // only changes once the new state comes back.
            OutlinedTextField(
                value = uiState.password,
                onValueChange = { onEvent(SetupUiEvent.PasswordChanged(it)) },
                label = { Text(stringResource(R.string.onboarding_password_label)) },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                modifier = Modifier.fillMaxWidth(),
            )
            // Hints appear only once something is typed, so an empty password shows just the bar
            // and the summary.
            PasswordStrengthIndicator(
                strength = uiState.strength,
                showHints = uiState.password.isNotEmpty(),
            )
            // Only sets the flag; the sheet itself is composed at the end of this function.
            TextButton(onClick = { showCrackTimeExplanation = true }) {
                Text(stringResource(R.string.crack_time_explanation_open))
            }
            // The mismatch error and its text show only when the confirmation is non-empty and
            // does not match. For example, password "abc" with confirmation "ab" is flagged, while
            // an empty confirmation is not.
            OutlinedTextField(
                value = uiState.confirmation,
                onValueChange = { onEvent(SetupUiEvent.ConfirmationChanged(it)) },
                label = { Text(stringResource(R.string.onboarding_password_confirm_label)) },
                singleLine = true,
                isError = uiState.confirmation.isNotEmpty() && !uiState.passwordsMatch,
                supportingText = if (uiState.confirmation.isNotEmpty() && !uiState.passwordsMatch) {
                    { Text(stringResource(R.string.onboarding_password_mismatch)) }
                } else null,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    // The sheet sits outside the Scaffold and is composed only while the flag is set. Dismissing
    // it clears the flag, which removes it from the composition.
    if (showCrackTimeExplanation) {
        CrackTimeExplanationSheet(onDismissRequest = { showCrackTimeExplanation = false })
    }
}
