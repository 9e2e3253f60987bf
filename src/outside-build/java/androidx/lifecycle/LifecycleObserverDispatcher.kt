/*
 * Adapts lifecycle events to one of five kinds of target chosen by classId, casting target on
 * every event. Lifecycle.getCurrentStateFlow uses id 0 with a MutableStateFlow. A target that does
 * not match its id fails on the first event.
 */
package androidx.lifecycle

import androidx.lifecycle.compose.ComposeLifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ExoPlayerImpl
import androidx.savedstate.internal.SavedStateRegistryImpl
import kotlinx.coroutines.flow.MutableStateFlow

// Dispatches lifecycle events to one of several targets, selected by classId.
public class LifecycleObserverDispatcher(
    @JvmField public val classId: Int,
    @JvmField public val target: Any,
) : LifecycleEventObserver {

    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: `Lifecycle$Event`) {
        when (classId) {
            0 -> {
                (target as MutableStateFlow<`Lifecycle$State`>).value = event.targetState
            }

            1 -> {
                (target as (`Lifecycle$Event`) -> Unit).invoke(event)
            }

            2 -> {
                val composeLifecycleOwner = target as ComposeLifecycleOwner
                // The parent state is stored before updateLifecycleState, so that the owner's
                // recomputation sees the new value.
                composeLifecycleOwner.parentLifecycleState = event.targetState
                composeLifecycleOwner.updateLifecycleState()
            }

            3 -> {
                val savedStateRegistryImpl: SavedStateRegistryImpl = target as SavedStateRegistryImpl
                // Saving is allowed from ON_START until ON_STOP; every other event leaves the flag
                // unchanged.
                if (event == `Lifecycle$Event`.ON_START) {
                    savedStateRegistryImpl.isAllowingSavingState = true
                } else if (event == `Lifecycle$Event`.ON_STOP) {
                    savedStateRegistryImpl.isAllowingSavingState = false
                }
            }

            else -> {
                // Any classId outside 0 to 3 lands here. Only ON_STOP has an effect, turning off
                // play-when-ready.
                val player = target as ExoPlayer
                if (event == `Lifecycle$Event`.ON_STOP) {
                    (player as ExoPlayerImpl).setPlayWhenReady(false)
                }
            }
        }
    }
}
