package dev.calsator.photok.gallery.ui.importing

import android.app.Application
import android.net.Uri
import dev.calsator.photok.gallery.albums.domain.AlbumRepository
import dev.calsator.photok.model.repositories.PhotoRepository
import dev.calsator.photok.uicomponnets.base.processdialogs.BaseProcessViewModel
import kotlinx.coroutines.flow.update

/**
 * Imports picked or shared items into the vault, each into [albumUuid] when one is given.
 */
class ImportViewModel(
    app: Application,
    private val photoRepository: PhotoRepository,
    private val albumRepository: AlbumRepository,
    private val sharedUrisStore: SharedUrisStore,
) : BaseProcessViewModel<Uri>(app) {

    var albumUuid: String? = null

    override fun process(items: List<Uri>) {
        // Shared items are imported now: the gallery must not offer them again.
        sharedUrisStore.uris.update { it - items.toSet() }
        super.process(items)
    }

    override suspend fun processItem(item: Uri) {
        val photo = photoRepository.import(item)
        albumUuid?.let { albumRepository.link(listOf(photo.uuid), it) }
    }
}
