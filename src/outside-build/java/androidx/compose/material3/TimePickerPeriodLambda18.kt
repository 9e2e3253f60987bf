/*
 * Defers one of three TimePickerKt composables, chosen by classId, that all take the same state,
 * modifier and colors. The two public constructors differ in parameter order and in whether
 * classId is fixed at 0 or given by the caller. For TimePicker_mT9BvqQ, index is a plain argument
 * and the flags are fixed. For the period toggles, index supplies the flags with the lowest bit
 * set.
 */
package androidx.compose.material3

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier

class TimePickerPeriodLambda18 private constructor(val classId: Int, val state: TimePickerState, val modifier: Modifier, val colors: TimePickerColors, val index: Int) : (GapComposer, Int) -> Any {
    /**
     * Used for the TimePicker call: classId is 0 and the last Int is dropped.
     */
    constructor(state: TimePickerState, modifier: Modifier, colors: TimePickerColors, index: Int, ignored: Int) : this(0, state, modifier, colors, index)
    /**
     * Takes the modifier first and the caller's classId, for the toggle branches.
     */
    constructor(modifier: Modifier, state: TimePickerState, colors: TimePickerColors, index: Int, classId: Int) : this(classId, state, modifier, colors, index)

    override fun invoke(composer: GapComposer, changed: Int): Any {
        val unit = Unit
        // classId selects which of the lambdas sharing this class runs
        when (classId) {
            0 -> {
                TimePickerKt.TimePicker_mT9BvqQ(state, modifier, colors, index, composer, Updater.updateChangedFlags(1))
                return unit
            }
            1 -> {
                TimePickerKt.HorizontalPeriodToggle(modifier, state, colors, composer, Updater.updateChangedFlags(index or 1))
                return unit
            }
            else -> {
                // Any classId other than 0 and 1 draws VerticalPeriodToggle.
                TimePickerKt.VerticalPeriodToggle(modifier, state, colors, composer, Updater.updateChangedFlags(index or 1))
                return unit
            }
        }
    }
}
