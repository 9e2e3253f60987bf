/*
 * Draws the header of the onboarding steps: the app name in the Lobster font, a "step of total"
 * label and a row of equal progress bars. The bars up to the current index are fully opaque and
 * the rest use 30% alpha. Everything is tinted with the surrounding content colour, so the header
 * follows whatever surface it sits on.
 */
package dev.calsator.photok.onboarding.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import dev.calsator.photok.R
import dev.calsator.photok.ui.theme.Dimens

/** Number of numbered onboarding steps shown in the progress bar. */
private const val ONBOARDING_STEPS = 4

/**
 * The app name and the progress through the numbered onboarding steps; [index] is the current
 * step, from 1. Drawn in the content colour of the enclosing surface.
 */
@Composable
fun OnboardingBrandHeader(index: Int, modifier: Modifier = Modifier) {
    // Read once up front because the bars are painted with background(), which does not pick up
    // the content colour the way Text does.
    val contentColor = LocalContentColor.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.spacingLarge, vertical = Dimens.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
    ) {
        Text(
            text = stringResource(R.string.app_name),
            style = MaterialTheme.typography.headlineMedium,
            fontFamily = FontFamily(Font(R.font.lobster_regular)),
        )
        // The format string gets the current index and the fixed total; for example, index 2
        // passes the arguments 2 and 4.
        Text(
            text = stringResource(R.string.onboarding_step_progress, index, ONBOARDING_STEPS),
            style = MaterialTheme.typography.labelLarge,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingXSmall)) {
            // weight(1f) splits the row evenly among the four bars. With index 2, steps 1 and 2
            // are drawn at full alpha and steps 3 and 4 at 0.3. Nothing clamps index, so 0 leaves
            // every bar dim and any value above 4 fills them all.
            for (step in 1..ONBOARDING_STEPS) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(4.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(contentColor.copy(alpha = if (step <= index) 1f else 0.3f)),
                )
            }
        }
    }
}
