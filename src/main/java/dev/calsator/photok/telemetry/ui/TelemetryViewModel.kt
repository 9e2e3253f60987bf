package dev.calsator.photok.telemetry.ui

import androidx.lifecycle.ViewModel
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.telemetry.domain.TelemetryService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Asks for and stores the telemetry opt-in; [TelemetryService] reads the choice from [Config].
 */
class TelemetryViewModel(
    private val config: Config,
    private val telemetryService: TelemetryService,
) : ViewModel() {

    private val _enabled = MutableStateFlow(config.telemetryEnabled)
    val enabled: StateFlow<Boolean> = _enabled.asStateFlow()

    private val _optInQuestionVisible = MutableStateFlow(!config.telemetryOptInQuestionShown)
    val optInQuestionVisible: StateFlow<Boolean> = _optInQuestionVisible.asStateFlow()

    fun setEnabled(enabled: Boolean) {
        config.telemetryEnabled = enabled
        _enabled.value = enabled
    }

    /** Recorded as soon as the question shows, so it is never asked again. */
    fun onOptInQuestionShown() {
        config.telemetryOptInQuestionShown = true
    }

    /** [optIn] is null when the user closed the question without answering: telemetry stays off. */
    fun closeOptInQuestion(optIn: Boolean?) {
        if (optIn != null) setEnabled(optIn)
        _optInQuestionVisible.value = false
    }
}
