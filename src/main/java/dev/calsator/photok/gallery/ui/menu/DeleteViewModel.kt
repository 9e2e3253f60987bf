package dev.calsator.photok.gallery.ui.menu

import android.app.Application
import androidx.lifecycle.ViewModel
import dev.calsator.photok.model.repositories.PhotoRepository

/**
 * Deletes the selected items. Its members come with the delete dialog.
 */
class DeleteViewModel(
    private val app: Application,
    private val photoRepository: PhotoRepository,
) : ViewModel()
