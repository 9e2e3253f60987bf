package dev.calsator.photok.settings.ui.compose

import androidx.compose.runtime.staticCompositionLocalOf
import dev.calsator.photok.settings.data.Config

/**
 * The app's [Config] for the screens below its provider.
 */
val LocalConfig = staticCompositionLocalOf<Config> {
    error("No Config provided")
}
