package dev.calsator.photok.telemetry.ui

import androidx.lifecycle.ViewModel
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.telemetry.domain.TelemetryService

/**
 * Asks for and stores the telemetry opt-in. Its members come with the telemetry sheets.
 */
class TelemetryViewModel(
    private val config: Config,
    private val telemetryService: TelemetryService,
) : ViewModel()
