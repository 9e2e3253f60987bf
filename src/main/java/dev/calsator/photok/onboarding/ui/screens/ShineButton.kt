/*
 * Draws a Material button and then, over its normal drawing, a diagonal white band that sweeps
 * from left to right every 2 seconds at a constant speed and starts over from the left.
 */
package dev.calsator.photok.onboarding.ui.screens

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * A button with a light band sweeping across it, to draw the eye to the last step.
 */
@Composable
fun ShineButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // shine runs from -1 to 2 button widths, so the band starts and ends off the button: at width
    // 200 and height 40, shine -1 puts the band's right end at x = -200, and shine 2 puts its left
    // start at 400 - 40 = 360.
    val shine by rememberInfiniteTransition(label = "Shine").animateFloat(
        initialValue = -1f,
        targetValue = 2f,
        animationSpec = infiniteRepeatable(tween(2000, easing = LinearEasing), RepeatMode.Restart),
        label = "ShineOffset",
    )
    Button(
        onClick = onClick,
        modifier = modifier.drawWithContent {
            // The content is drawn first so the band lies over both the background and the label.
            drawContent()
            val x = size.width * shine
            // The gradient runs from (x - height, 0) to (x, height), a 45° band one height wide;
            // beyond those points it clamps to its transparent ends, so the rest of the rectangle
            // stays clear.
            drawRect(
                Brush.linearGradient(
                    colors = listOf(Color.Transparent, Color.White.copy(alpha = 0.35f), Color.Transparent),
                    start = Offset(x - size.height, 0f),
                    end = Offset(x, size.height),
                )
            )
        },
    ) {
        Text(text)
    }
}
