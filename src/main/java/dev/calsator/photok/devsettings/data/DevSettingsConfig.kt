package dev.calsator.photok.devsettings.data

import android.content.Context

/**
 * The developer settings, kept apart from the app's [dev.calsator.photok.settings.data.Config].
 */
class DevSettingsConfig(
    private val context: Context,
)
