package dev.calsator.photok.gallery.ui.importing

import android.app.Application
import androidx.lifecycle.ViewModel
import dev.calsator.photok.gallery.albums.domain.AlbumRepository
import dev.calsator.photok.model.repositories.PhotoRepository

/**
 * Imports picked or shared items into the vault. Its members come with the import dialog.
 */
class ImportViewModel(
    private val app: Application,
    private val photoRepository: PhotoRepository,
    private val albumRepository: AlbumRepository,
    private val sharedUrisStore: SharedUrisStore,
) : ViewModel()
