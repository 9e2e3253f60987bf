package dev.calsator.photok.onboarding.ui.screens

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Progress of the grid's animation: how many tiles have popped in and which are locked.
 */
class EncryptingPhotoGridState(val photoCount: Int) {
    var appeared by mutableIntStateOf(0)
    var locked by mutableStateOf(emptySet<Int>())
}
