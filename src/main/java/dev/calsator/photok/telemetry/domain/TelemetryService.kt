package dev.calsator.photok.telemetry.domain

import android.content.Context
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.telemetry.data.TelemetryIngest

/**
 * Sends anonymous usage signals, only after the user opted in (off by default).
 */
class TelemetryService(
    private val config: Config,
    private val context: Context,
) {
    fun signal(signal: Signal, payload: Map<String, String> = emptyMap()) {
        if (!config.telemetryEnabled) return
        TelemetryIngest.send(signal.name, payload)
    }
}
