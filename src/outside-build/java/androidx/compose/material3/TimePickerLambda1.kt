/*
 * Runs one of three captured no-argument actions with the stored index, picked by classId. Only
 * classId 0 has its own constructor; other classIds use the primary constructor with a target of
 * the matching type.
 */
package androidx.compose.material3

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.GapBuffer

class TimePickerLambda1(val index: Int, val classId: Int, val target: Any) : () -> Any {

    constructor(index: Int, state: TimePickerState) : this(index, 0, state)

    override fun invoke(): Any {
        val unit = Unit
        val value = index
        val captured = target
        // classId selects which of the lambdas sharing this class runs
        when (classId) {
            0 -> {
                val state = captured as TimePickerState
                // The selection is written only when it differs, so an equal value is never
                // written back to the state.
                if (value != state.selection_yecRtBI) {
                    state.setSelection_6_8s6DQ(value)
                }
                return unit
            }
            1 -> {
                // Reads the TextLayoutResult held in the GapBuffer's buffer field and returns the
                // number of the line that contains the offset stored in index.
                val multiParagraph = ((captured as GapBuffer).buffer as TextLayoutResult).multiParagraph
                return multiParagraph.getLineForOffset(value)
            }
            else -> {
                (captured as (Int) -> Any?).invoke(value)
                return unit
            }
        }
    }
}
