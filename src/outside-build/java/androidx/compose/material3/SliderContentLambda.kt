/*
 * Captures the arguments of one Slider call and replays that call when invoked, so the slider can
 * be recomposed on its own. Invoke needs a GapComposer as its first argument, ignores the second
 * and returns Unit.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import kotlin.ranges.ClosedFloatRange

// The passed flags are not kept; Slider is always recomposed with changed flags 1.
class SliderContentLambda(
    private val value: Float,
    private val onValueChange: (Float) -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val valueRange: ClosedFloatRange,
    private val onValueChangeFinished: (() -> Unit)?,
    private val colors: SliderColors,
    private val interactionSource: MutableInteractionSourceImpl,
    defaultsInvalid: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any other kind of first argument fails here with a ClassCastException before Slider
        // runs.
        val composer = p1 as GapComposer
        SliderKt.Slider(
            this.value,
            this.onValueChange,
            this.modifier,
            this.enabled,
            this.valueRange,
            this.onValueChangeFinished,
            this.colors,
            this.interactionSource,
            composer,
            Updater.updateChangedFlags(1)
        )

        return Unit
    }
}
