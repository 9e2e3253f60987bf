/*
 * Wraps content in a Box whose background is a radial gradient from the primary container colour
 * at 60% opacity to transparent; with no centre or radius given, the glow is centred on the box
 * and fades out at half its smaller side.
 */
package dev.calsator.photok.onboarding.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * A box with a soft glow of the primary container colour behind its content.
 */
@Composable
fun OverscrollGlowBox(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(
        modifier = modifier.background(
            Brush.radialGradient(
                listOf(MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.6f), Color.Transparent)
            )
        ),
    ) {
        content()
    }
}
