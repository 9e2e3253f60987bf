package dev.calsator.photok.gallery.components

import androidx.lifecycle.ViewModel
import dev.calsator.photok.gallery.ui.importing.SharedUrisStore

/**
 * Offers to import what was shared into the app. Its members come with the gallery screen.
 */
class ImportSharedViewModel(
    private val sharedUrisStore: SharedUrisStore,
) : ViewModel()
