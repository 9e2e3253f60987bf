/*
 * Adds click and selection semantics for one clock-face number. Each invoke builds a new
 * TimePickerClickLambda from the same captured values and registers it as the unlabeled OnClick
 * action. An accessibility click therefore launches the same animation as a direct click.
 */
package androidx.compose.material3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class TimePickerSemanticsLambda(val scope: CoroutineScope, val state: AnalogTimePickerState, val position: Float, val flag: Boolean, val primaryState: MutableState<*>, val secondaryState: MutableState<*>, val selected: State<*>) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val lambda = TimePickerClickLambda(scope, state, position, flag, primaryState, secondaryState)
        receiver.set(SemanticsActions.OnClick, AccessibilityAction(null, lambda))
        // The selected state must hold a Boolean, or this cast throws. Its current value is read
        // again on each invoke.
        val value = selected.value as Boolean
        receiver.selected = value
    }
}
