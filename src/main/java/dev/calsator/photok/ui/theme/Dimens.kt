package dev.calsator.photok.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Spacings shared by the Compose screens.
 */
object Dimens {
    val spacingXSmall = 4.dp
    val spacingSmall = 8.dp
    val spacingMedium = 16.dp
    val spacingLarge = 24.dp
}
