package dev.calsator.photok.gallery.ui.menu

import android.app.Application
import androidx.lifecycle.ViewModel
import dev.calsator.photok.model.repositories.PhotoRepository

/**
 * Exports the selected items out of the vault. Its members come with the export dialog.
 */
class ExportViewModel(
    private val app: Application,
    private val photoRepository: PhotoRepository,
) : ViewModel()
