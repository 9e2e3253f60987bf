/*
 * Draws the first onboarding step: a lock icon, the app name in the Lobster font, a title and a
 * subtitle, grouped in the middle of a padded column, with one always-enabled button pinned in the
 * bottom bar. Pressing the button first sends WelcomeGetStartedClicked through onEvent and then
 * navigates to the password setup route, in that order. The navigator comes from LocalNavigator,
 * so the screen must be composed under whatever provides that local.
 */
package dev.calsator.photok.onboarding.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dev.calsator.photok.R
import dev.calsator.photok.navigation.LocalNavigator
import dev.calsator.photok.onboarding.ui.OnboardingRoute
import dev.calsator.photok.onboarding.ui.OnboardingUiEvent
import dev.calsator.photok.onboarding.ui.components.OnboardingNextButtonBar
import dev.calsator.photok.onboarding.ui.components.OnboardingPageSubtitle

/**
 * The first step: what the app does, and the button that starts the setup.
 */
@Composable
fun OnboardingWelcomeScreen(onEvent: (OnboardingUiEvent) -> Unit) {
    // Read during composition because a CompositionLocal's current value cannot be read inside the
    // click lambda.
    val navigator = LocalNavigator.current
    // The systemBars insets keep the column and the bottom bar clear of the status and navigation
    // bars.
    Scaffold(
        contentWindowInsets = WindowInsets.systemBars,
        bottomBar = {
            OnboardingNextButtonBar(
                positiveButtonName = stringResource(R.string.onboarding_welcome_action),
                positiveEnabled = true,
                onPositiveClicked = {
                    onEvent(OnboardingUiEvent.WelcomeGetStartedClicked)
                    navigator.navigate(OnboardingRoute.SetupPassword)
                },
            )
        },
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(POnboardingTokens.ParagraphSpacing, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // No content description because the icon is decorative and the app name follows as
            // text.
            Icon(
                painter = painterResource(R.drawable.ic_lock),
                contentDescription = null,
                modifier = Modifier.size(72.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
            // The fontFamily argument overrides the font family of the displayMedium style, so
            // only the size and weight come from the theme.
            Text(
                text = stringResource(R.string.app_name),
                style = MaterialTheme.typography.displayMedium,
                fontFamily = FontFamily(Font(R.font.lobster_regular)),
                color = MaterialTheme.colorScheme.primary,
            )
            // The spacer sits between two 12 dp arrangement gaps, so the name and the title end up
            // 12 + 12 + 12 = 36 dp apart, while the other neighbours are 12 dp apart.
            Spacer(Modifier.size(POnboardingTokens.ParagraphSpacing))
            // Centred because a long title wraps to several lines.
            Text(
                text = stringResource(R.string.onboarding_welcome_title),
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center,
            )
            // Full width so the subtitle can use the whole width inside the 24 dp side padding.
            OnboardingPageSubtitle(
                text = stringResource(R.string.onboarding_welcome_subtitle),
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
