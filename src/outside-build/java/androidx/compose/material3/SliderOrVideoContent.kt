/*
 * Stores the arguments of either a state-based Slider call or an image viewer video page call in
 * one set of untyped fields, and replays the chosen call when invoked with a composer. Each public
 * constructor fixes classId and packs its arguments into the shared fields in a set order. A
 * field's real type therefore depends on classId, and invoke casts every field back. Invoke's
 * first argument must be a GapComposer, its second is ignored, and it returns Unit.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import dev.calsator.photok.imageviewer.ui.ImageViewerItem
import dev.calsator.photok.imageviewer.ui.ImageViewerUiState
import dev.calsator.photok.imageviewer.ui.compose.ExoPlayerState
import dev.calsator.photok.imageviewer.ui.compose.ImageViewerPageKt

// classId 0 recomposes a Slider, classId 1 an image viewer video page.
class SliderOrVideoContent private constructor(
    private val classId: Int,
    private val state: Any,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val colors: Any,
    private val interactionSource: Any,
    private val thumbContent: Any,
    private val trackContent: Function<*>,
    private val defaultsInvalid: Int,
) : (Any?, Any?) -> Any? {

    /**
     * For the video page, the player state goes into colors, the player into interactionSource,
     * the UI state into thumbContent and onPageReady into trackContent. Invoke reads them back in
     * that order for classId 1.
     */
    constructor(
        video: ImageViewerItem.Video,
        enabled: Boolean,
        playerState: ExoPlayerState,
        player: Player,
        uiState: ImageViewerUiState,
        onPageReady: (ImageViewerUiState) -> Unit,
        modifier: Modifier,
        defaultsInvalid: Int,
    ) : this(
        1,
        video,
        modifier,
        enabled,
        playerState,
        player,
        uiState,
        onPageReady,
        defaultsInvalid,
    )

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The constructors only ever set 0 or 1, and any non-zero classId takes the video branch.
        when (classId) {
            0 -> {
                // The changed flags are defaultsInvalid with its lowest bit set before
                // updateChangedFlags. For example, 6 becomes 7 and 0 becomes 1.
                SliderKt.Slider(
                    this.state as SliderState,
                    this.modifier,
                    this.enabled,
                    this.colors as SliderColors,
                    this.interactionSource as MutableInteractionSourceImpl,
                    this.thumbContent as ComposableLambdaImpl,
                    this.trackContent as ComposableLambdaImpl,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(defaultsInvalid or 1)
                )
                return Unit
            }
            else -> {
                // These casts must match the video constructor's packing. A mismatch fails here
                // with a ClassCastException.
                ImageViewerPageKt.ImageViewerVideoPage(
                    this.state as ImageViewerItem.Video,
                    this.enabled,
                    this.colors as ExoPlayerState,
                    this.interactionSource as Player,
                    this.thumbContent as ImageViewerUiState,
                    this.trackContent as Function1<*, *>,
                    this.modifier,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(defaultsInvalid or 1)
                )
                return Unit
            }
        }
    }

    constructor(
        state: SliderState,
        modifier: Modifier,
        enabled: Boolean,
        colors: SliderColors,
        interactionSource: MutableInteractionSourceImpl,
        thumbContent: ComposableLambdaImpl,
        trackContent: ComposableLambdaImpl,
        defaultsInvalid: Int,
    ) : this(
        0,
        state,
        modifier,
        enabled,
        colors,
        interactionSource,
        thumbContent,
        trackContent,
        defaultsInvalid,
    )
}
