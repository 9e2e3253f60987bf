/*
 * Sets the receiver's semantics selected property to the captured flag.
 */
package androidx.compose.material3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

class TimePickerSelectedLambda15(val classId: Int, val flag: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val unit = Unit
        val value = flag
        // All three branches make the same assignment, so the result depends only on flag and
        // never on classId.
        when (classId) {
            0 -> {
                receiver.selected = value
                return unit
            }
            1 -> {
                receiver.selected = value
                return unit
            }
            else -> {
                receiver.selected = value
                return unit
            }
        }
    }
}
