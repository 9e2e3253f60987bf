/*
 * Shows the telemetry opt-in question as a modal bottom sheet with Learn more, No and Yes. Each
 * way out goes through closeOptInQuestion: Yes and No pass true or false, which setEnabled stores
 * in Config, while dismissing passes null and leaves the setting as it was; in every case the
 * question's visible flow becomes false. Learn more stacks the explanation sheet on top with the
 * same view model, so its switch and this answer act on one enabled state.
 */
package dev.calsator.photok.telemetry.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.calsator.photok.R
import dev.calsator.photok.onboarding.ui.components.OnboardingPageSubtitle
import dev.calsator.photok.onboarding.ui.components.OnboardingPageTitle
import dev.calsator.photok.ui.theme.Dimens

/**
 * Asks whether the app may send anonymous usage signals. "Learn more" opens the explanation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TelemetryOptInQuestionSheet(viewModel: TelemetryViewModel) {
    // Saveable, so an open explanation is shown again after a configuration change.
    var showExplanation by rememberSaveable { mutableStateOf(false) }

    // A swipe or outside tap gives no answer, so Config's telemetry value is left unchanged.
    ModalBottomSheet(onDismissRequest = { viewModel.closeOptInQuestion(null) }) {
        Column(
            modifier = Modifier
                .padding(horizontal = Dimens.spacingLarge)
                .padding(bottom = Dimens.spacingLarge)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        ) {
            OnboardingPageTitle(stringResource(R.string.telemetry_opt_in_title))
            OnboardingPageSubtitle(stringResource(R.string.telemetry_opt_in_text))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
            ) {
                TextButton(onClick = { showExplanation = true }) {
                    Text(stringResource(R.string.telemetry_learn_more))
                }
                // The weighted spacer takes the free width, keeping Learn more at the start and
                // pushing No and Yes to the end.
                Spacer(Modifier.weight(1f))
                OutlinedButton(onClick = { viewModel.closeOptInQuestion(false) }) {
                    Text(stringResource(R.string.telemetry_choice_no))
                }
                Button(onClick = { viewModel.closeOptInQuestion(true) }) {
                    Text(stringResource(R.string.telemetry_choice_yes))
                }
            }
        }
    }

    // Composed after the question sheet, so the explanation appears as a second sheet above it;
    // dismissing it only clears this flag and returns to the question.
    if (showExplanation) {
        TelemetryExplanationSheet(onDismissRequest = { showExplanation = false }, viewModel = viewModel)
    }
}
