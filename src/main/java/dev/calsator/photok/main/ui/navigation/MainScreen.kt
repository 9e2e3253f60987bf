/*
 * Lays out the unlocked app as a Scaffold with MainMenu as its bottom bar and the selected tab's
 * screen as its content. The selected tab is saveable state. Taps on the current tab go out
 * through a shared flow that tab content reads via LocalScrollToTopRequests. The settings tab
 * keeps its own flag for the telemetry sheet. It opens the hide-app dialog through the hosting
 * activity's fragment manager.
 */
package dev.calsator.photok.main.ui.navigation

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import dev.calsator.photok.gallery.albums.ui.compose.AlbumsScreen
import dev.calsator.photok.gallery.ui.compose.GalleryScreen
import dev.calsator.photok.settings.ui.compose.SettingsScreen
import dev.calsator.photok.settings.ui.hideapp.ToggleAppVisibilityDialog
import dev.calsator.photok.telemetry.ui.TelemetryExplanationSheet
import dev.calsator.photok.main.ui.StartupSheets
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The main app after the unlock: the tab chosen in [MainMenu] above it, opening on [startTab].
 */
@Composable
fun MainScreen(startTab: MainTab) {
    // rememberSaveable keeps the chosen tab across recreation; startTab is used only when nothing
    // has been saved yet.
    var mainTab by rememberSaveable { mutableStateOf(startTab) }
    // Selecting the current tab again asks its content to scroll to the top.
    val scrollToTopRequests = remember { MutableSharedFlow<Unit>(extraBufferCapacity = 1) }

    ExitConfirmationBackHandler(enabled = true)

    Scaffold(
        bottomBar = {
            MainMenu(
                mainTab = mainTab,
                onSetMainTab = { tab ->
                    if (tab == mainTab) scrollToTopRequests.tryEmit(Unit) else mainTab = tab
                },
            )
        },
        // Each tab's own scaffold takes the top insets.
        contentWindowInsets = WindowInsets(0),
    ) { contentPadding ->
        CompositionLocalProvider(LocalScrollToTopRequests provides scrollToTopRequests) {
            // With contentWindowInsets set to zero, contentPadding holds only the space taken by
            // the bottom bar.
            Box(Modifier.fillMaxSize().padding(contentPadding)) {
                // Only the selected tab is composed. Choosing another tab makes the old one leave
                // composition, so state it holds with remember starts over when the user returns.
                when (mainTab) {
                    MainTab.Gallery -> GalleryScreen()
                    MainTab.Albums -> AlbumsScreen()
                    MainTab.Settings -> SettingsTab()
                }
            }
        }
    }

    // Composed after the Scaffold, and only while the main screen is shown.
    StartupSheets()
}

/** The settings, with the hide-app dialog and the telemetry sheet that their items open. */
@Composable
private fun SettingsTab() {
    // The dialog needs a FragmentManager. If the host is not a FragmentActivity, this is null and
    // onHideApp does nothing.
    val activity = LocalActivity.current as? FragmentActivity
    // Saveable, so an open sheet stays open after recreation.
    var showTelemetry by rememberSaveable { mutableStateOf(false) }

    SettingsScreen(
        onHideApp = { activity?.let { ToggleAppVisibilityDialog().show(it.supportFragmentManager, null) } },
        onTelemetry = { showTelemetry = true },
    )

    if (showTelemetry) {
        TelemetryExplanationSheet(onDismissRequest = { showTelemetry = false })
    }
}
