package dev.calsator.photok.uicomponnets.base.processdialogs

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Calls [onClosed] when a process sheet shown on the activity's fragment manager is closed with
 * the result [resultKey] (see [BaseProcessBottomSheetDialogFragment]).
 */
@Composable
fun ProcessSheetClosedEffect(resultKey: String, onClosed: () -> Unit) {
    val activity = LocalActivity.current as? FragmentActivity ?: return
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnClosed by rememberUpdatedState(onClosed)
    DisposableEffect(activity, lifecycleOwner, resultKey) {
        activity.supportFragmentManager.setFragmentResultListener(resultKey, lifecycleOwner) { _, _ -> currentOnClosed() }
        // Not cleared: the screen shown next (an album over the gallery, or the gallery again) has
        // set its own listener for the key by the time this one leaves, and a clear would drop it.
        onDispose { }
    }
}
