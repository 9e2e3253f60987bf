/*
 * Shows the app's name label, its version, and a way to the third-party libraries, without holding
 * any state. Both interactions leave as AboutUiEvent through onEvent: the back arrow sends Close
 * and the list item sends OpenThirdParty. What happens next is up to the caller. The version comes
 * from BuildConfig, so the screen always shows the values of the build that is running.
 */
package dev.calsator.photok.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import dev.calsator.photok.BuildConfig
import dev.calsator.photok.R
import dev.calsator.photok.ui.theme.Dimens

/**
 * The app's name and version, and the way to the third-party libraries it ships.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutScreen(onEvent: (AboutUiEvent) -> Unit) {
    // The Scaffold's contentPadding is applied first, so the content starts below the top app bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.settings_about)) },
                navigationIcon = {
                    IconButton(onClick = { onEvent(AboutUiEvent.Close.INSTANCE) }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.common_back))
                    }
                },
            )
        },
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .padding(vertical = Dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The app holds no address for the website, so its label only names it.
            Row {
                Text(stringResource(R.string.about_website_label), fontSize = 36.sp)
            }
            // VERSION_NAME and VERSION_CODE fill the resource's two format arguments in that
            // order.
            Text(
                stringResource(R.string.about_version, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // fillMaxWidth makes the tap target span the whole row, even though the Column centers
            // its other children.
            ListItem(
                headlineContent = { Text(stringResource(R.string.about_third_party)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onEvent(AboutUiEvent.OpenThirdParty.INSTANCE) },
            )
        }
    }
}
