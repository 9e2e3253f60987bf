package dev.calsator.photok.imageviewer.ui

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import dev.calsator.photok.encryption.domain.SessionRepository
import dev.calsator.photok.gallery.albums.domain.AlbumRepository
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.model.repositories.PhotoRepository
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.sort.domain.SortConfig
import dev.calsator.photok.sort.domain.SortRepository
import dev.calsator.photok.transcoding.data.VaultFileDataSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Shows the item [photoId] and its neighbours, in the order of the gallery or of [albumUuid]'s
 * album. Nothing is listed or played while the vault is locked.
 */
@OptIn(ExperimentalCoroutinesApi::class, UnstableApi::class)
class ImageViewerViewModel(
    private val photoId: String,
    private val app: Application,
    private val photoRepository: PhotoRepository,
    private val albumRepository: AlbumRepository,
    private val sortRepository: SortRepository,
    private val config: Config,
    private val sessionRepository: SessionRepository,
) : ViewModel() {

    /** The album the viewer was opened from, null for the gallery; the screen sets it as it creates this. */
    val albumUuid = MutableStateFlow<String?>(null)

    private val showControls = MutableStateFlow(true)

    // Found once, in the first list that holds the photos; later lists keep the pager where it is.
    private var initialPage: Int? = null

    /** Null until the photos are known. */
    val uiState: StateFlow<ImageViewerUiState?> = combine(
        sessionRepository.observe().flatMapLatest { session ->
            if (session == null) flowOf(emptyList()) else albumUuid.flatMapLatest(::photos)
        },
        showControls,
    ) { photos, showControls ->
        val page = initialPage ?: photos.indexOfFirst { it.uuid == photoId }
            .coerceAtLeast(0)
            .also { if (photos.isNotEmpty()) initialPage = it }
        ImageViewerUiState(photos.map(ImageViewerItem::of), page, showControls)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /** The viewer's one player; the current video page shows it. It reads the vault's files. */
    val player: ExoPlayer = ExoPlayer.Builder(app)
        .setMediaSourceFactory(ProgressiveMediaSource.Factory(VaultFileDataSource.Factory(photoRepository.vaultFileStorage)))
        .build()

    init {
        // A locked vault has no key to read the video with.
        sessionRepository.observe()
            .onEach { session -> if (session == null) player.clearMediaItems() }
            .launchIn(viewModelScope)
    }

    fun toggleControls() {
        showControls.update { !it }
    }

    private fun photos(albumUuid: String?): Flow<List<Photo>> = if (albumUuid == null) {
        sortRepository.observeSort(SortConfig.Gallery).flatMapLatest(photoRepository::observeAll)
    } else {
        sortRepository.observeSort(SortConfig.Album(albumUuid)).flatMapLatest { sort ->
            albumRepository.observePhotos(albumUuid, sort)
        }
    }

    override fun onCleared() {
        player.release()
    }

    /** The item is known only when the viewer opens, so the viewer creates the view model. */
    interface Factory {
        fun create(photoId: String): ImageViewerViewModel
    }
}
