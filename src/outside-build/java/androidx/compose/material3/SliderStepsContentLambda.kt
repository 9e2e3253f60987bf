/*
 * Captures the arguments of a Slider call that takes custom thumb and track content, and replays
 * that call when invoked with a composer so it can be recomposed by itself. The first invoke
 * argument must be a GapComposer, the second is ignored, and the result is Unit.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import kotlin.ranges.ClosedFloatRange

class SliderStepsContentLambda(
    private val value: Float,
    private val onValueChange: (Float) -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onValueChangeFinished: (() -> Unit)?,
    private val colors: SliderColors,
    private val interactionSource: MutableInteractionSourceImpl,
    private val thumbContent: ComposableLambdaImpl,
    private val trackContent: ComposableLambdaImpl,
    private val valueRange: ClosedFloatRange,
    private val defaultsInvalid: Int,
    private val defaultsInvalid2: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as GapComposer
        // Two flag words are passed on. The first is defaultsInvalid with its lowest bit set, so 4
        // becomes 5. The second is defaultsInvalid2 handed to updateChangedFlags as it is.
        SliderKt.Slider(
            this.value,
            this.onValueChange,
            this.modifier,
            this.enabled,
            this.onValueChangeFinished,
            this.colors,
            this.interactionSource,
            this.thumbContent,
            this.trackContent,
            this.valueRange,
            composer,
            Updater.updateChangedFlags(defaultsInvalid or 1),
            Updater.updateChangedFlags(defaultsInvalid2)
        )

        return Unit
    }
}
