package dev.calsator.photok.gallery.ui

import dev.calsator.photok.gallery.components.PhotoTile
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.sort.domain.Sort

/**
 * What the gallery tab shows: the vault's photos as tiles, in the order of [sort].
 */
data class GalleryUiState(
    val photos: List<PhotoTile>,
    val sort: Sort,
)

/**
 * Turns the vault's photos into the gallery's UI state.
 */
class GalleryUiStateFactory {

    fun create(photos: List<Photo>, sort: Sort) = GalleryUiState(
        photos = photos.map { PhotoTile(it.fileName, it.type, it.uuid) },
        sort = sort,
    )
}
