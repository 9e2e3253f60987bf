/*
 * Acts as a one-argument callback bound to a SliderState. It does one of three jobs: setting a new
 * value, recording the measured thumb size, or finishing a drag. Every job works through the bound
 * state's own fields and delegates.
 */
package androidx.compose.material3

import androidx.compose.ui.unit.IntSize

class SliderStateCallback(
    private val state: SliderState,
    private val classId: Int
) : (Any?) -> Any? {

    // classId selects the callback: value change, thumb size change or end of a drag
    override fun invoke(args: Any?): Any? {
        when (classId) {
            0 -> {
                val value = args as Float
                val valueRange = state.valueRange
                // The value is clamped into valueRange first. For example, with a range of 0 to
                // 10, 12.5 becomes 10.
                val coercedValue = value.coerceIn(valueRange._start, valueRange._endInclusive)
                val valueState = state.`valueState$delegate`
                // An unchanged value returns false and skips both callbacks, so
                // onValueChangeFinished runs only after a real change.
                if (coercedValue == valueState.floatValue) return false
                if (coercedValue != valueState.floatValue) {
                    val onValueChange = state.onValueChange
                    // A set onValueChange listener takes precedence over writing the value into
                    // the state directly.
                    if (onValueChange != null) onValueChange.invoke(coercedValue)
                    else state.setValue(coercedValue)
                }
                val onValueChangeFinished = state.onValueChangeFinished
                if (onValueChangeFinished != null) onValueChangeFinished.invoke()

                return true
            }
            1 -> {
                val intSize = args as IntSize
                // width is packed in the high 32 bits, height in the low 32 bits
                state.`thumbWidth$delegate`.setIntValue((intSize.packedValue shr 32).toInt())
                // The mask keeps the low 32 bits only, so the height is not mixed with the width
                // bits.
                state.`thumbHeight$delegate`.setIntValue((intSize.packedValue and 0xffffffffL).toInt())

                return Unit
            }
            else -> {
                state.dispatchRawDelta(0.0f)
                state.gestureEndAction.invoke()

                return Unit
            }
        }
    }
}
