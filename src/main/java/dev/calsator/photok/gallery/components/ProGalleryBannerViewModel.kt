package dev.calsator.photok.gallery.components

import androidx.lifecycle.ViewModel
import dev.calsator.photok.model.repositories.PhotoRepository
import dev.calsator.photok.pro.purchases.PurchaseService
import dev.calsator.photok.settings.data.Config

/**
 * Decides on the pro banner in the gallery. Its members come with the gallery screen.
 */
class ProGalleryBannerViewModel(
    private val config: Config,
    private val purchaseService: PurchaseService,
    private val photoRepository: PhotoRepository,
) : ViewModel()
