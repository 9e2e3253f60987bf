/*
 * Draws one tile of the finished restore's figures. A rounded, tonally raised surface holds a row
 * with an icon and its label, and below it the value in monospace. The caller passes the modifier,
 * so the card's size and its share of a row are set outside. The card itself sets only its shape,
 * elevation and inner padding.
 */
package dev.calsator.photok.backup.ui.restore

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.calsator.photok.ui.theme.Dimens

/**
 * One figure of the finished restore: icon and label above the value, which shrinks to fit.
 */
@Composable
fun StatCard(label: String, @DrawableRes icon: Int, value: String, modifier: Modifier) {
    // In Material 3, tonalElevation tints the surface colour, so the raised card shows as a
    // lighter tone.
    Surface(modifier = modifier, shape = RoundedCornerShape(18.dp), tonalElevation = 6.dp) {
        Column(
            modifier = Modifier.padding(Dimens.spacingSmall),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacingXSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colorScheme.onPrimaryContainer,
                )
                // The label uses the same onPrimaryContainer colour as the icon beside it.
                Text(label, color = MaterialTheme.colorScheme.onPrimaryContainer, fontWeight = FontWeight.SemiBold)
            }
            val typography = MaterialTheme.typography
            // The value stays on one line. Its size steps down from headlineMedium toward
            // headlineSmall in 0.25sp steps until it fits, so a long figure shrinks instead of
            // being cut.
            Text(
                value,
                style = typography.headlineMedium,
                fontFamily = FontFamily.Monospace,
                maxLines = 1,
                autoSize = TextAutoSize.StepBased(typography.headlineSmall.fontSize, typography.headlineMedium.fontSize, 0.25.sp),
            )
        }
    }
}
