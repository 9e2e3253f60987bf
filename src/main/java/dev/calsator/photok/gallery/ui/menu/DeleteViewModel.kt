/*
 * Deletes photos one uuid at a time for the delete sheet.
 */
package dev.calsator.photok.gallery.ui.menu

import android.app.Application
import dev.calsator.photok.model.repositories.PhotoRepository
import dev.calsator.photok.uicomponnets.base.processdialogs.BaseProcessViewModel
import java.io.FileNotFoundException

/**
 * Deletes the selected items, by uuid, from the vault.
 */
class DeleteViewModel(
    app: Application,
    private val photoRepository: PhotoRepository,
) : BaseProcessViewModel<String>(app) {

    override suspend fun processItem(item: String) {
        // A uuid with no stored photo ends this item with a FileNotFoundException naming it, and
        // nothing is deleted for it.
        val photo = photoRepository.get(item) ?: throw FileNotFoundException("No photo $item")
        photoRepository.delete(photo)
    }
}
