package dev.calsator.photok.gallery.ui

import androidx.lifecycle.ViewModel
import dev.calsator.photok.model.repositories.PhotoRepository
import dev.calsator.photok.sort.domain.SortRepository

/**
 * Backs the gallery tab. Its members come with the gallery screen.
 */
class GalleryViewModel(
    private val photoRepository: PhotoRepository,
    private val galleryUiStateFactory: GalleryUiStateFactory,
    private val sortRepository: SortRepository,
) : ViewModel()
