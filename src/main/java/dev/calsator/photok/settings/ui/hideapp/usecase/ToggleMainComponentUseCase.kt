package dev.calsator.photok.settings.ui.hideapp.usecase

import android.app.Application

/**
 * Enables or disables the app's launcher entry. Its members come with the hide-app dialog.
 */
class ToggleMainComponentUseCase(
    private val app: Application,
)
