/*
 * Provides the single full-width button that the onboarding steps put in their scaffold's bottom
 * bar. The caller chooses the label, when the button is enabled and what a click does.
 */
package dev.calsator.photok.onboarding.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.calsator.photok.ui.theme.Dimens

/**
 * The bottom bar of an onboarding step: one full-width button that moves the flow on.
 */
@Composable
fun OnboardingNextButtonBar(
    positiveButtonName: String,
    positiveEnabled: Boolean,
    onPositiveClicked: () -> Unit,
) {
    // A disabled Button ignores clicks, so callers gate moving on through positiveEnabled instead
    // of checking inside the callback.
    Button(
        onClick = onPositiveClicked,
        enabled = positiveEnabled,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.spacingLarge, vertical = Dimens.spacingSmall),
    ) {
        Text(positiveButtonName)
    }
}
