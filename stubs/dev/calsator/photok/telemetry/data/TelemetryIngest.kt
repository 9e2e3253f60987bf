// STAND-IN: stands for the telemetry server and the client SDK that sends signals to it, which
// these machines cannot reach. It keeps the signals it receives in memory, so the app's own
// TelemetryService runs unchanged and a test can see what would have been sent.
package dev.calsator.photok.telemetry.data

object TelemetryIngest {
    data class Received(val name: String, val payload: Map<String, String>)

    private val _received = mutableListOf<Received>()
    val received: List<Received> get() = synchronized(_received) { _received.toList() }

    fun send(name: String, payload: Map<String, String>) {
        synchronized(_received) { _received += Received(name, payload) }
    }
}
