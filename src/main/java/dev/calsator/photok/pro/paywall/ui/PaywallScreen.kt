/*
 * Shows the pro offer's title and subtitle in a padded column, reusing the onboarding strings and
 * components, with a close text button centred in the bottom bar above the navigation bar inset.
 * The close button only calls goBack on the LocalNavigator; nothing on this screen buys pro or
 * checks for it.
 */
package dev.calsator.photok.pro.paywall.ui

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
import dev.calsator.photok.onboarding.ui.components.OnboardingPageSubtitle
import dev.calsator.photok.onboarding.ui.components.OnboardingPageTitle
import dev.calsator.photok.pro.paywall.PaywallSource
import dev.calsator.photok.ui.theme.Dimens

/**
 * Where a pro-gated action leads. This build sells nothing, so it only tells what pro holds and
 * goes back; [source] is where it was opened from.
 */
@Composable
fun PaywallScreen(@Suppress("UNUSED_PARAMETER") source: PaywallSource) {
    // Read during composition so that the close button's lambda can use it.
    val navigator = LocalNavigator.current
    Scaffold(
        bottomBar = {
            Column(Modifier.fillMaxWidth().navigationBarsPadding(), horizontalAlignment = Alignment.CenterHorizontally) {
                // Leaves the screen the same way whichever place opened it.
                TextButton(onClick = { navigator.goBack() }) {
                    Text(stringResource(R.string.paywall_close))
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
            // These are the same strings as in ProSettingsBanner, so the banner and the paywall
            // describe pro in the same words.
            OnboardingPageTitle(stringResource(R.string.onboarding_pro_offer_title))
            OnboardingPageSubtitle(stringResource(R.string.onboarding_pro_offer_subtitle))
        }
    }
}
