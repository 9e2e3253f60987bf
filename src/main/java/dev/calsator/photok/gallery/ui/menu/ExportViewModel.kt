package dev.calsator.photok.gallery.ui.menu

import android.app.Application
import dev.calsator.photok.model.repositories.PhotoRepository
import dev.calsator.photok.uicomponnets.base.processdialogs.BaseProcessViewModel
import java.io.FileNotFoundException

/**
 * Exports the selected items, by uuid, out of the vault into shared storage.
 */
class ExportViewModel(
    app: Application,
    private val photoRepository: PhotoRepository,
) : BaseProcessViewModel<String>(app) {

    override suspend fun processItem(item: String) {
        val photo = photoRepository.get(item) ?: throw FileNotFoundException("No photo $item")
        photoRepository.export(photo)
    }
}
