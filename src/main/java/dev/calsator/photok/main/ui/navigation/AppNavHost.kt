/*
 * Maps each route key on the root back stack to the screen it shows, inside one NavDisplay. A
 * RootNavigator built over that same back stack is provided as LocalNavigator, so screens and the
 * About callbacks push and pop routes on the stack being displayed. Each entry gets its own saved
 * state and its own ViewModelStore through the two decorators. A key with no matching entry gets
 * the empty fallback entry.
 */
package dev.calsator.photok.main.ui.navigation

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.core.net.toUri
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import dev.calsator.photok.backup.ui.restore.RestoreBackupRoute
import dev.calsator.photok.backup.ui.restore.RestoreBackupScreen
import dev.calsator.photok.encryption.migration.ui.EncryptionMigrationScreen
import dev.calsator.photok.gallery.albums.detail.ui.AlbumDetailRoute
import dev.calsator.photok.gallery.albums.detail.ui.compose.AlbumDetailScreen
import dev.calsator.photok.imageviewer.ui.ImageViewerRoute
import dev.calsator.photok.imageviewer.ui.compose.ImageViewerScreen
import dev.calsator.photok.navigation.LocalNavigator
import dev.calsator.photok.onboarding.ui.OnboardingScreen
import dev.calsator.photok.pro.navigation.ProRoute
import dev.calsator.photok.pro.paywall.ui.PaywallScreen
import dev.calsator.photok.recovery.ui.RecoveryPhraseRestoreScreen
import dev.calsator.photok.recovery.ui.RecoveryPhraseScreen
import dev.calsator.photok.settings.ui.AboutScreen
import dev.calsator.photok.settings.ui.AboutUiEvent
import dev.calsator.photok.settings.ui.credits.CreditsScreen
import dev.calsator.photok.settings.ui.navigation.SettingsRoute
import dev.calsator.photok.unlock.ui.UnlockScreen

/**
 * Shows the top of the root back stack; screens navigate through [LocalNavigator].
 */
@Composable
fun AppNavDisplay(backStack: NavBackStack<NavKey>, startTab: MainTab) {
    // Rebuilt only when a different back stack is passed, so recompositions keep the same
    // navigator.
    val navigator = remember(backStack) { RootNavigator(backStack) }
    CompositionLocalProvider(LocalNavigator provides navigator) {
        // Back presses go through goBack, which never removes the last route on the stack.
        NavDisplay(
            backStack = backStack,
            onBack = navigator::goBack,
            entryDecorators = listOf(
                rememberSaveableStateHolderNavEntryDecorator(),
                rememberViewModelStoreNavEntryDecorator(),
            ),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            entryProvider = entryProvider(
                // Routes whose screens are not in the app yet show nothing.
                fallback = { key -> NavEntry(key) {} },
            ) {
                // Onboarding, Unlock and EncryptionMigration are the start routes that
                // AppNavViewModel picks from.
                entry<RootRoute.Onboarding> {
                    OnboardingScreen()
                }
                entry<RootRoute.Unlock> {
                    UnlockScreen()
                }
                // startTab only seeds MainScreen's saved tab, so a later value does not switch a
                // tab that is already shown.
                entry<RootRoute.Main> {
                    MainScreen(startTab)
                }
                // The route's source is handed to the paywall as it is.
                entry<ProRoute.Paywall> { route ->
                    PaywallScreen(route.source)
                }
                entry<RootRoute.RecoveryPhraseRestore> {
                    RecoveryPhraseRestoreScreen()
                }
                entry<RootRoute.EncryptionMigration> {
                    EncryptionMigrationScreen()
                }
                entry<SettingsRoute.RecoveryPhrase> {
                    RecoveryPhraseScreen()
                }
                // Close pops About. OpenThirdParty pushes Credits above it, so going back from
                // Credits returns to About.
                entry<SettingsRoute.About> {
                    AboutScreen { event ->
                        when (event) {
                            is AboutUiEvent.Close -> navigator.goBack()
                            is AboutUiEvent.OpenThirdParty -> navigator.navigate(SettingsRoute.Credits)
                        }
                    }
                }
                entry<SettingsRoute.Credits> {
                    CreditsScreen()
                }
                // The route holds the backup's uri as a string, which toUri parses back.
                entry<RestoreBackupRoute> { route ->
                    RestoreBackupScreen(route.backupUri.toUri())
                }
                // Album detail takes only the album's uuid from its route.
                entry<AlbumDetailRoute> { route ->
                    AlbumDetailScreen(route.albumUuid)
                }
                // The viewer receives the whole route rather than a single field.
                entry<ImageViewerRoute> { route ->
                    ImageViewerScreen(route)
                }
            },
        )
    }
}
