/*
 * Wraps a click on one clock-face number as a () -> Boolean. Each call builds an animation with
 * clockTextAnimation from the captured state and values, then launches it in the captured scope.
 */
package androidx.compose.material3

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class TimePickerClickLambda(val scope: CoroutineScope, val state: AnalogTimePickerState, val position: Float, val flag: Boolean, val primaryState: MutableState<*>, val secondaryState: MutableState<*>) : () -> Boolean {
    override fun invoke(): Boolean {
        val animation = clockTextAnimation(state, position, flag, primaryState, secondaryState, null, 0)
        // Launched with the default context and start mode
        scope.launch(block = animation as suspend CoroutineScope.() -> Unit)
        // Returns true right after launching, without waiting for the animation, so the caller
        // treats the click as handled.
        return true
    }
}
