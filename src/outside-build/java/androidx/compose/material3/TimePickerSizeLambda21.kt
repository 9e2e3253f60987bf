/*
 * Defers one of three analog clock composables from TimePickerKt, picked by classId, so it can be
 * replayed with a composer. All three take the flags first, then state and colors, then the
 * composer before the modifier and flag. Each takes its flags from index with the lowest bit set,
 * so 0 becomes 1.
 */
package androidx.compose.material3

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier

class TimePickerSizeLambda21(val state: AnalogTimePickerState, val modifier: Modifier, val colors: TimePickerColors, val flag: Boolean, val index: Int, val classId: Int) : (GapComposer, Int) -> Any {
    override fun invoke(composer: GapComposer, changed: Int): Any {
        val unit = Unit
        // classId selects which of the lambdas sharing this class runs
        when (classId) {
            0 -> {
                val updateChangedFlags = Updater.updateChangedFlags(index or 1)
                TimePickerKt.VerticalTimePicker(updateChangedFlags, state, colors, composer, modifier, flag)
                return unit
            }
            1 -> {
                val updateChangedFlags2 = Updater.updateChangedFlags(index or 1)
                TimePickerKt.HorizontalTimePicker(updateChangedFlags2, state, colors, composer, modifier, flag)
                return unit
            }
            else -> {
                val updateChangedFlags3 = Updater.updateChangedFlags(index or 1)
                // Any classId other than 0 and 1 draws ClockFace.
                TimePickerKt.ClockFace(updateChangedFlags3, state, colors, composer, modifier, flag)
                return unit
            }
        }
    }

    /**
     * ClockFace form: reorders modifier and state into the primary order and fixes classId at 2.
     */
    constructor(modifier: Modifier, state: AnalogTimePickerState, colors: TimePickerColors, flag: Boolean, index: Int) : this(state, modifier, colors, flag, index, 2)
}
