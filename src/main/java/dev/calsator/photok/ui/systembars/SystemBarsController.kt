package dev.calsator.photok.ui.systembars

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * Collects the bar colours requested by composables; the last request of each list wins.
 * Snapshot state, so [ProvideSystemBarsController] sees additions, removals and colour changes.
 */
class SystemBarsController {
    val statusBarRequests = mutableStateListOf<SystemBarBackgroundRequest>()
    val navigationBarRequests = mutableStateListOf<SystemBarBackgroundRequest>()
}

/**
 * One composable's request for a bar colour; kept as one object while its colour follows the caller.
 */
class SystemBarBackgroundRequest(color: Color) {
    var color by mutableStateOf(color)
}
