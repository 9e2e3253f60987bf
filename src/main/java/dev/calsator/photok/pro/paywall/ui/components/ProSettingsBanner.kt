/*
 * Draws a rounded card in the primary container colour with the pro offer title in semi-bold and
 * the subtitle in small body text. A tap anywhere on it navigates to the paywall route tagged with
 * PaywallSource.SettingsBanner.
 */
package dev.calsator.photok.pro.paywall.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import dev.calsator.photok.R
import dev.calsator.photok.navigation.LocalNavigator
import dev.calsator.photok.pro.navigation.ProRoute
import dev.calsator.photok.pro.paywall.PaywallSource
import dev.calsator.photok.ui.theme.Dimens

/**
 * Tells what pro holds; a tap opens the paywall. Shown only to users without pro.
 */
@Composable
fun ProSettingsBanner(modifier: Modifier = Modifier) {
    val navigator = LocalNavigator.current
    // A Surface with onClick makes the whole card a single click target, including its padding.
    Surface(
        onClick = { navigator.navigate(ProRoute.Paywall(PaywallSource.SettingsBanner)) },
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.primaryContainer,
    ) {
        Column(Modifier.padding(Dimens.spacingMedium)) {
            // The same strings as PaywallScreen, so the banner previews what the paywall says.
            Text(stringResource(R.string.onboarding_pro_offer_title), fontWeight = FontWeight.SemiBold)
            Text(stringResource(R.string.onboarding_pro_offer_subtitle), style = MaterialTheme.typography.bodySmall)
        }
    }
}
