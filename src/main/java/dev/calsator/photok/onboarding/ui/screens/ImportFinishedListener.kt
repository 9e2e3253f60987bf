/*
 * Handles a fragment result by setting the shared Boolean state to true at once, then navigating
 * to the route from nextRoute after 400 ms in the given scope.
 */
package dev.calsator.photok.onboarding.ui.screens

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentResultListener
import androidx.navigation3.runtime.NavKey
import dev.calsator.photok.navigation.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

internal class ImportFinishedListener(
    private val scope: CoroutineScope,
    private val state: MutableState<Boolean>,
    private val navigator: Navigator,
    private val nextRoute: () -> NavKey,
) : FragmentResultListener {
    override fun onFragmentResult(
        requestKey: String,
        result: Bundle
    ) {
        // Disable the buttons, then move on after a short delay.
        state.value = true
        scope.launch {
            delay(400.milliseconds)
            // nextRoute runs only after the delay, so the route is chosen at navigation time; if
            // the scope is cancelled during the delay, nothing navigates.
            navigator.navigate(nextRoute())
        }
    }
}
