/*
 * Kind 1 sends RecoveryPhraseRestoreUiEvent.Unlock, and kind 0 or any other value sends
 * UnlockUiEvent.UnlockWithPassword, so onEvent must accept the event type that its kind sends.
 * Focus is always cleared before the event goes out, and invoke returns Unit for every kind.
 */
package dev.calsator.photok.unlock.ui

import androidx.compose.ui.focus.FocusOwner

import dev.calsator.photok.recovery.ui.RecoveryPhraseRestoreUiEvent

// Clears the focus and then sends the unlock event that [kind] selects.
class UnlockScreenFocusAction(
    @JvmField val focusOwner: FocusOwner,
    @JvmField val onEvent: Function1<Any?, Any?>,
    @JvmField val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                focusOwner.clearFocus()
                onEvent.invoke(UnlockUiEvent.UnlockWithPassword)
            }
            1 -> {
                focusOwner.clearFocus()
                onEvent.invoke(RecoveryPhraseRestoreUiEvent.Unlock)
            }
            else -> {
                focusOwner.clearFocus()
                onEvent.invoke(UnlockUiEvent.UnlockWithPassword)
            }
        }
        return Unit
    }
}
