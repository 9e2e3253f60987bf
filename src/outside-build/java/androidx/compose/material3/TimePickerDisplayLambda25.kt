/*
 * Defers one of three clock-display composables from TimePickerKt, chosen by classId, so it can be
 * replayed with a new composer. Each branch passes the same state and colors and builds its flags
 * from index with the lowest bit set; for example, index 4 becomes 5 before updateChangedFlags.
 * The changed argument of invoke is ignored.
 */
package androidx.compose.material3

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater

class TimePickerDisplayLambda25(val state: TimePickerState, val colors: TimePickerColors, val index: Int, val classId: Int) : (GapComposer, Int) -> Any {
    override fun invoke(composer: GapComposer, changed: Int): Any {
        val unit = Unit
        // classId selects which of the lambdas sharing this class runs
        when (classId) {
            0 -> {
                TimePickerKt.VerticalClockDisplay(state, colors, composer, Updater.updateChangedFlags(index or 1))
                return unit
            }
            1 -> {
                TimePickerKt.HorizontalClockDisplay(state, colors, composer, Updater.updateChangedFlags(index or 1))
                return unit
            }
            else -> {
                // Any classId other than 0 and 1 renders ClockDisplayNumbers.
                TimePickerKt.ClockDisplayNumbers(state, colors, composer, Updater.updateChangedFlags(index or 1))
                return unit
            }
        }
    }
}
