/*
 * Shows the pro offer step as a title and a subtitle, with a single text button in the bottom bar.
 * That button's click navigates to OnboardingRoute.Done. The screen holds no state and uses no
 * view model.
 */
package dev.calsator.photok.onboarding.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.calsator.photok.R
import dev.calsator.photok.navigation.LocalNavigator
import dev.calsator.photok.onboarding.ui.OnboardingRoute
import dev.calsator.photok.onboarding.ui.components.OnboardingPageSubtitle
import dev.calsator.photok.onboarding.ui.components.OnboardingPageTitle
import dev.calsator.photok.onboarding.ui.onboardingCardWindowInsets
import dev.calsator.photok.ui.theme.Dimens

/**
 * The pro offer between adding photos and the last step. This build sells nothing, so it only
 * tells what pro is and goes on.
 */
@Composable
fun OnboardingProOfferScreen() {
    // Read from the composition so that the button's click lambda can navigate without the screen
    // taking a callback.
    val navigator = LocalNavigator.current
    // The same onboardingCardWindowInsets as the other steps shown here, so this step is inset
    // from the system bars in the same way.
    Scaffold(
        contentWindowInsets = onboardingCardWindowInsets,
        bottomBar = {
            Column(Modifier.fillMaxWidth().navigationBarsPadding(), horizontalAlignment = Alignment.CenterHorizontally) {
                TextButton(onClick = { navigator.navigate(OnboardingRoute.Done) }) {
                    Text(stringResource(R.string.onboarding_not_now))
                }
            }
        },
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .padding(Dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        ) {
            OnboardingPageTitle(stringResource(R.string.onboarding_pro_offer_title))
            OnboardingPageSubtitle(stringResource(R.string.onboarding_pro_offer_subtitle))
        }
    }
}
