package dev.calsator.photok.settings.ui.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * Screens the settings open on top of the main screen, on the root back stack.
 */
@Serializable
sealed interface SettingsRoute : NavKey {
    @Serializable
    data object RecoveryPhrase : SettingsRoute

    @Serializable
    data object About : SettingsRoute

    @Serializable
    data object Credits : SettingsRoute
}
