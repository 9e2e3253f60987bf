package dev.calsator.photok.onboarding.ui.screens

import androidx.compose.ui.unit.dp

/** Spacings of the full-screen onboarding steps. */
object POnboardingTokens {
    val ContentSpacing = 32.dp
    val ParagraphSpacing = 12.dp
}
