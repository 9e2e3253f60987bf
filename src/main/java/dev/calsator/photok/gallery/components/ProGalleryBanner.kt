/*
 * Shows a dismissible card above the gallery that offers pro. The composable only renders when its
 * view model's visible flow is true, and that flow combines the photo count, a stored dismissal
 * flag and the pro status. "Not now" persists the dismissal through the view model. "Learn more"
 * navigates to the paywall, tagged with the gallery as its source.
 */
package dev.calsator.photok.gallery.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.calsator.photok.R
import dev.calsator.photok.navigation.LocalNavigator
import dev.calsator.photok.pro.navigation.ProRoute
import dev.calsator.photok.pro.paywall.PaywallSource
import dev.calsator.photok.ui.theme.Dimens

/**
 * Tells users without pro what it holds; "learn more" opens the paywall.
 */
@Composable
fun ProGalleryBanner(
    modifier: Modifier = Modifier,
    viewModel: ProGalleryBannerViewModel = hiltViewModel(),
) {
    // visible starts as false until the combined flow first emits, so the banner cannot flash
    // before the count is known.
    val visible by viewModel.visible.collectAsStateWithLifecycle()
    // Returning early composes nothing, so the banner then takes no space in the gallery's Column.
    if (!visible) return
    val navigator = LocalNavigator.current
    Card(modifier = modifier.fillMaxWidth().padding(Dimens.spacingSmall)) {
        Column(Modifier.padding(Dimens.spacingMedium)) {
            Text(stringResource(R.string.onboarding_pro_offer_title), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.gallery_pro_banner_text), style = MaterialTheme.typography.bodyMedium)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // dismiss writes the flag to Config and to the in-memory flow, so the banner goes
                // away at once and stays gone in later sessions.
                TextButton(onClick = viewModel::dismiss) {
                    Text(stringResource(R.string.onboarding_not_now))
                }
                // PaywallSource.Gallery tells the paywall where it was opened from.
                TextButton(onClick = { navigator.navigate(ProRoute.Paywall(PaywallSource.Gallery)) }) {
                    Text(stringResource(R.string.gallery_pro_banner_learn_more))
                }
            }
        }
    }
}
