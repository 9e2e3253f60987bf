package dev.calsator.photok.main.ui.navigation

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * The main screen's tab bar. Selecting the current tab again is passed on as well: the main
 * screen turns it into a scroll to the top.
 */
@Composable
fun MainMenu(
    mainTab: MainTab,
    onSetMainTab: (MainTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    NavigationBar(modifier = modifier) {
        MainTab.entries.forEach { tab ->
            val text = stringResource(tab.label)
            NavigationBarItem(
                selected = tab == mainTab,
                onClick = { onSetMainTab(tab) },
                icon = { Icon(tab.icon, contentDescription = null) },
                label = { Text(text) },
            )
        }
    }
}
