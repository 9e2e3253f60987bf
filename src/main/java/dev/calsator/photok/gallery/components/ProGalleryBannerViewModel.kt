package dev.calsator.photok.gallery.components

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.calsator.photok.model.repositories.PhotoRepository
import dev.calsator.photok.pro.purchases.PurchaseService
import dev.calsator.photok.settings.data.Config
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Decides on the pro banner in the gallery: shown to users without pro once the vault holds
 * photos, until they put it away.
 */
class ProGalleryBannerViewModel(
    private val config: Config,
    private val purchaseService: PurchaseService,
    private val photoRepository: PhotoRepository,
) : ViewModel() {

    private val dismissed = MutableStateFlow(config.galleryProBannerDismissed)

    val visible: StateFlow<Boolean> = combine(photoRepository.observeCount(), dismissed) { count, dismissed ->
        count > 0 && !dismissed && !purchaseService.isPro()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    fun dismiss() {
        config.galleryProBannerDismissed = true
        dismissed.value = true
    }
}
