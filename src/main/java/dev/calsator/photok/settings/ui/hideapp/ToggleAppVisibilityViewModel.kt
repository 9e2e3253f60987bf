package dev.calsator.photok.settings.ui.hideapp

import android.app.Application
import androidx.lifecycle.ViewModel
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.settings.ui.hideapp.usecase.ToggleMainComponentUseCase

/**
 * Hides or shows the app's launcher icon. Its members come with the hide-app dialog.
 */
class ToggleAppVisibilityViewModel(
    private val app: Application,
    private val config: Config,
    private val toggleMainComponentUseCase: ToggleMainComponentUseCase,
) : ViewModel()
