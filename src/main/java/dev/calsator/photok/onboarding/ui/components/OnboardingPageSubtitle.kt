/*
 * Renders the subtitle of an onboarding page as large body text in the muted onSurfaceVariant
 * colour; the screens here place it under OnboardingPageTitle.
 */
package dev.calsator.photok.onboarding.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun OnboardingPageSubtitle(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyLarge,
    )
}
