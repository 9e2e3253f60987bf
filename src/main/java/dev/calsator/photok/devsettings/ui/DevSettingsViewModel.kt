package dev.calsator.photok.devsettings.ui

import androidx.lifecycle.ViewModel
import dev.calsator.photok.devsettings.data.DevSettingsConfig

/**
 * Backs the developer settings. Its members come with their screen.
 */
class DevSettingsViewModel(
    private val devSettingsConfig: DevSettingsConfig,
) : ViewModel()
