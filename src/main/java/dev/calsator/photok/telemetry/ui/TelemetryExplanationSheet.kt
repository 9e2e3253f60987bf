/*
 * Shows a modal bottom sheet with the telemetry title, text, a switch row bound to the view
 * model's enabled flow and a Learn more button that reveals an extra details paragraph. Toggling
 * the row calls setEnabled, which writes Config and updates the flow, so the switch redraws from
 * the stored value. The sheet can stand alone, taking its view model from hiltViewModel, or be
 * opened by the opt-in question sheet, which passes its own view model so both read one enabled
 * state.
 */
package dev.calsator.photok.telemetry.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.calsator.photok.R
import dev.calsator.photok.onboarding.ui.components.OnboardingPageSubtitle
import dev.calsator.photok.onboarding.ui.components.OnboardingPageTitle
import dev.calsator.photok.ui.theme.Dimens

/**
 * What telemetry sends, with the switch that turns it on or off.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TelemetryExplanationSheet(
    onDismissRequest: () -> Unit,
    viewModel: TelemetryViewModel = hiltViewModel(),
) {
    // Recomposes whenever setEnabled pushes a new value; collection pauses while the lifecycle is
    // below started.
    val enabled by viewModel.enabled.collectAsStateWithLifecycle()
    // Saveable, so revealed details survive a configuration change; it starts hidden and nothing
    // here hides it again while the sheet stays composed.
    var showDetails by rememberSaveable { mutableStateOf(false) }

    ModalBottomSheet(onDismissRequest = onDismissRequest) {
        Column(
            modifier = Modifier
                .padding(horizontal = Dimens.spacingLarge)
                .padding(bottom = Dimens.spacingLarge)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        ) {
            // SheetContent emits straight into this Column, so its title, subtitle, switch row and
            // button all get the Column's medium spacing.
            SheetContent(enabled, viewModel::setEnabled, onLearnMore = { showDetails = true })
            if (showDetails) {
                Text(
                    stringResource(R.string.telemetry_explanation_details),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}

/**
 * Stateless: the caller owns the switch value and the details flag, and this only reports taps
 * through the callbacks.
 */
@Composable
private fun SheetContent(enabled: Boolean, onEnabledChange: (Boolean) -> Unit, onLearnMore: () -> Unit) {
    OnboardingPageTitle(stringResource(R.string.telemetry_explanation_title))
    OnboardingPageSubtitle(stringResource(R.string.telemetry_explanation_text))
    // The whole row is the toggle: a tap anywhere calls onEnabledChange with the negated value, so
    // enabled true sends false, and accessibility reads the row as one switch.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = enabled, onValueChange = onEnabledChange, role = Role.Switch),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(R.string.telemetry_explanation_switch), modifier = Modifier.weight(1f))
        // A null onCheckedChange leaves the Switch display-only, so the tap reaches the row's
        // toggleable and the change is sent once.
        Switch(checked = enabled, onCheckedChange = null)
    }
    TextButton(onClick = onLearnMore) {
        Text(stringResource(R.string.telemetry_learn_more))
    }
}
