/*
 * Shows the libraries that CreditsViewModel parsed from the raw resource as a scrolling list of
 * name and license rows, under a top bar whose back arrow calls the navigator's goBack.
 */
package dev.calsator.photok.settings.ui.credits

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import dev.calsator.photok.R
import dev.calsator.photok.navigation.LocalNavigator

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreditsScreen() {
    // The list is parsed once when the view model is created, so recomposition does not read the
    // resource again.
    val viewModel = hiltViewModel<CreditsViewModel>()
    val navigator = LocalNavigator.current
    // Passing contentPadding to LazyColumn keeps the first row below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.settings_credits)) },
                navigationIcon = {
                    IconButton(onClick = navigator::goBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.common_back))
                    }
                },
            )
        },
    ) { contentPadding ->
        LazyColumn(contentPadding = contentPadding) {
            // Each library becomes one row, with its name as the headline and its license beneath.
            items(viewModel.libraries) { library ->
                ListItem(
                    headlineContent = { Text(library.name) },
                    supportingContent = { Text(library.license) },
                )
            }
        }
    }
}
