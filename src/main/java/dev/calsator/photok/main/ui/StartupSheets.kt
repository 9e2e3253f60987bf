package dev.calsator.photok.main.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.calsator.photok.telemetry.ui.TelemetryOptInQuestionSheet
import dev.calsator.photok.telemetry.ui.TelemetryViewModel

/**
 * The sheets the main screen shows when it starts, each once (Config records it): the telemetry
 * opt-in question.
 */
@Composable
fun StartupSheets() {
    val telemetryViewModel = hiltViewModel<TelemetryViewModel>()
    val showTelemetryOptInQuestion by telemetryViewModel.optInQuestionVisible.collectAsStateWithLifecycle()

    if (showTelemetryOptInQuestion) {
        LaunchedEffect(Unit) { telemetryViewModel.onOptInQuestionShown() }
        TelemetryOptInQuestionSheet(telemetryViewModel)
    }
}
