/*
 * Turns a PasswordStrength estimate into a four-segment bar, a one-line summary and optional
 * hints. The score is first clamped to 0–4. It then picks the label and sets how many segments
 * fill, while crackTimeText turns the estimate's seconds into a count in the largest whole unit.
 * The bar colour is animated, so a change of score fades from one colour to the next.
 */
package dev.calsator.photok.onboarding.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.calsator.photok.R
import dev.calsator.photok.encryption.domain.models.PasswordStrength
import dev.calsator.photok.ui.theme.Dimens

/** zxcvbn scores run from 0 (too guessable) to 4 (very unguessable). */
private const val MAX_SCORE = 4

/**
 * Indexed directly by the clamped score, so the list must keep exactly MAX_SCORE + 1 entries,
 * ordered from weakest to strongest.
 */
private val SCORE_LABELS = listOf(
    R.string.password_strength_very_weak,
    R.string.password_strength_weak,
    R.string.password_strength_fair,
    R.string.password_strength_strong,
    R.string.password_strength_very_strong,
)

/**
 * A bar filled up to the password's score, its label and the estimated crack time. With
 * [showHints] the estimator's warning and suggestions are listed below.
 */
@Composable
fun PasswordStrengthIndicator(
    strength: PasswordStrength,
    showHints: Boolean,
    modifier: Modifier = Modifier,
) {
    // Clamping protects both the label lookup and the segment count from an out-of-range score;
    // for example, a score of 7 is shown as 4 and a score of -1 as 0.
    val score = strength.score.coerceIn(0, MAX_SCORE)
    val color by animateColorAsState(
        when (score) {
            0, 1 -> MaterialTheme.colorScheme.error
            2 -> Color(0xFFF9A825)
            else -> Color(0xFF2E7D32)
        }
    )
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingXSmall),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingXSmall)) {
            // Five scores are shown on four segments: segment i fills when i < score. So score 0
            // fills none, score 2 fills the first two, and score 4 fills all four.
            for (segment in 0 until MAX_SCORE) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(6.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(
                            if (segment < score) color else MaterialTheme.colorScheme.surfaceVariant
                        ),
                )
            }
        }
        Text(
            text = stringResource(
                R.string.password_strength_summary,
                stringResource(SCORE_LABELS[score]),
                crackTimeText(strength.crackTimeSeconds),
            ),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // The warning comes first and only when it is non-blank, followed by every suggestion.
        // When there are no hints, the column stays empty even while it is visible.
        AnimatedVisibility(visible = showHints) {
            Column {
                (listOfNotNull(strength.warning?.takeIf { it.isNotBlank() }) + strength.suggestions)
                    .forEach { hint ->
                        Text(
                            text = hint,
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
            }
        }
    }
}

/**
 * The crack time in the largest whole unit, e.g. 90000 seconds give "1 day".
 */
@Composable
private fun crackTimeText(seconds: Double): String {
    // A year is counted as 365 days, with no leap days.
    val minute = 60.0
    val hour = 60 * minute
    val day = 24 * hour
    val year = 365 * day
    // Each branch is a strict upper bound, so the first match is the largest unit that fits, and
    // toInt truncates the count. For example, 5399 seconds gives 89 minutes and 7200 gives 2
    // hours. From 100 years up, the centuries string is shown with no count.
    return when {
        seconds < 1 -> stringResource(R.string.crack_time_instant)
        seconds < minute -> stringResource(R.string.crack_time_seconds, seconds.toInt())
        seconds < hour -> stringResource(R.string.crack_time_minutes, (seconds / minute).toInt())
        seconds < day -> stringResource(R.string.crack_time_hours, (seconds / hour).toInt())
        seconds < year -> stringResource(R.string.crack_time_days, (seconds / day).toInt())
        seconds < 100 * year -> stringResource(R.string.crack_time_years, (seconds / year).toInt())
        else -> stringResource(R.string.crack_time_centuries)
    }
}
