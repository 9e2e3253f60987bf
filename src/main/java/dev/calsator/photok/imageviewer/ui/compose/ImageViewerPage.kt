/*
 * Draws the viewer's two kinds of pages. A photo is an encrypted full image layered over its
 * thumbnail, and a video goes through one shared player. rememberExoPlayerState mirrors, as
 * Compose state, which uuid that player holds. A video page loads its file only once it is
 * current, and shows the player's frame only once that state reports its own uuid.
 */
package dev.calsator.photok.imageviewer.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.compose.ContentFrame
import androidx.media3.ui.compose.SURFACE_TYPE_TEXTURE_VIEW
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import dev.calsator.photok.R
import dev.calsator.photok.imageviewer.ui.ImageViewerItem
import dev.calsator.photok.imageviewer.ui.ImageViewerUiState
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.transcoding.compose.model.EncryptedImageRequestData
import dev.calsator.photok.transcoding.compose.rememberEncryptedImagePainter
import dev.calsator.photok.transcoding.data.VaultFileDataSource

/**
 * A photo, decrypted in full; its thumbnail shows until then. A tap reports the photo's uuid.
 */
@Composable
fun ImageViewerImagePage(
    item: ImageViewerItem.Image,
    uiState: ImageViewerUiState,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable with no interaction source and no indication takes taps without drawing a ripple
    // over the photo.
    Box(modifier.fillMaxSize().clickable(null, null) { onClick(item.photo.uuid) }) {
        Thumbnail(item.photo)
        // Drawn after the thumbnail in the same Box, and so over it.
        Image(
            painter = rememberEncryptedImagePainter(EncryptedImageRequestData.Full(item.photo.uuid)),
            contentDescription = item.photo.fileName,
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * What the viewer's one player holds: [mediaId] is the uuid of its video, null when it has none.
 */
@Stable
class ExoPlayerState(mediaId: String?) {
    /**
     * Snapshot state, so pages reading it recompose when the player changes item; only code in
     * this module can set it.
     */
    var mediaId by mutableStateOf(mediaId)
        internal set
}

@Composable
fun rememberExoPlayerState(player: Player): ExoPlayerState {
    val state = remember(player) { ExoPlayerState(player.currentMediaItem?.mediaId) }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                // A null item clears mediaId, and then no page shows the player.
                state.mediaId = mediaItem?.mediaId
            }
        }
        player.addListener(listener)
        // The listener is removed when the composable leaves or the player changes, so an old
        // player does not keep writing into this state.
        onDispose { player.removeListener(listener) }
    }
    return state
}

/**
 * A video. The current page takes the viewer's player over and plays the decrypted file in it;
 * the other pages show the video's thumbnail. Playback stops when the app stops or the page goes.
 */
@androidx.annotation.OptIn(UnstableApi::class)
@Composable
fun ImageViewerVideoPage(
    item: ImageViewerItem.Video,
    isCurrentPage: Boolean,
    playerState: ExoPlayerState,
    player: Player,
    uiState: ImageViewerUiState,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val uuid = item.photo.uuid
    LaunchedEffect(isCurrentPage, uuid) {
        // Only the current page loads, and only when the player does not already hold this uuid.
        // Recomposing or coming back to the page therefore does not reload and restart the video.
        if (isCurrentPage && player.currentMediaItem?.mediaId != uuid) {
            player.setMediaItem(MediaItem.Builder().setMediaId(uuid).setUri(VaultFileDataSource.uriOf(uuid)).build())
            // prepare only loads the file; playWhenReady is false by default in ExoPlayer, so
            // playback starts from the play button.
            player.prepare()
        }
    }
    LifecycleStartEffect(isCurrentPage, player) {
        // Pauses the shared player when the app stops, or when this effect leaves because
        // isCurrentPage or the player changed or the page was disposed.
        onStopOrDispose { player.playWhenReady = false }
    }
    Box(modifier.fillMaxSize().clickable(null, null) { onClick(uuid) }) {
        // The player is shown only after the listener has reported this page's uuid, so a previous
        // video's frame does not appear here; until then the thumbnail below is drawn.
        if (isCurrentPage && playerState.mediaId == uuid) {
            // A TextureView surface moves and clips with the page while swiping; the shutter shows
            // the thumbnail until the player renders a frame.
            ContentFrame(
                player = player,
                modifier = Modifier.fillMaxSize(),
                surfaceType = SURFACE_TYPE_TEXTURE_VIEW,
                contentScale = ContentScale.Fit,
                shutter = { Thumbnail(item.photo) },
            )
            if (uiState.showControls) {
                // showPlay is true when a press would start playback, and isEnabled follows
                // whether the player can currently play or pause.
                val playPause = rememberPlayPauseButtonState(player)
                IconButton(
                    onClick = playPause::onClick,
                    enabled = playPause.isEnabled,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(64.dp)
                        .background(Color.Black.copy(alpha = 0.5f), CircleShape),
                ) {
                    Icon(
                        if (playPause.showPlay) Icons.Rounded.PlayArrow else Icons.Rounded.Pause,
                        contentDescription = stringResource(if (playPause.showPlay) R.string.image_viewer_play else R.string.image_viewer_pause),
                        tint = Color.White,
                    )
                }
            }
        } else {
            Thumbnail(item.photo)
        }
    }
}

@Composable
private fun Thumbnail(photo: Photo) {
    // Fit keeps the thumbnail in the same framing as the full image laid over it.
    Image(
        painter = rememberEncryptedImagePainter(EncryptedImageRequestData.Thumbnail(photo.uuid, photo.type)),
        contentDescription = null,
        contentScale = ContentScale.Fit,
        modifier = Modifier.fillMaxSize(),
    )
}
