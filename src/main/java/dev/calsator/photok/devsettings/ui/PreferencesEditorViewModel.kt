package dev.calsator.photok.devsettings.ui

import androidx.lifecycle.ViewModel
import dev.calsator.photok.devsettings.domain.PreferencesRepository

/**
 * Edits the app's stored preferences for developers. Its members come with its screen.
 */
class PreferencesEditorViewModel(
    private val preferencesRepository: PreferencesRepository,
) : ViewModel()
