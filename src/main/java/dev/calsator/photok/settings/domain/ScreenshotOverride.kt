package dev.calsator.photok.settings.domain

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Lets a screen allow screenshots for a while even when the settings forbid them (e.g. to
 * screenshot the recovery phrase's QR code); the main activity follows [allowed].
 */
class ScreenshotOverride {
    private val _allowed = MutableStateFlow(false)
    val allowed: StateFlow<Boolean> = _allowed.asStateFlow()

    fun allow() {
        _allowed.value = true
    }

    fun revoke() {
        _allowed.value = false
    }
}
