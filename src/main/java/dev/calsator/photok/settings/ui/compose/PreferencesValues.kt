package dev.calsator.photok.settings.ui.compose

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A snapshot of the app's preferences (key to value) handed to the screens below its provider.
 */
data class PreferencesValues(val values: Map<String, *>)

val LocalPreferencesValues = staticCompositionLocalOf<PreferencesValues?> { null }
