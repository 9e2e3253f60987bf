/*
 * Turns each scroll-to-top request into two concurrent jobs: scrolling the caller's content and
 * animating the top app bar back to fully expanded.
 */
package dev.calsator.photok.main.ui.navigation

import androidx.compose.animation.core.animate
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/**
 * Provides the requests to scroll the current content to the top.
 *
 * Each request scrolls the content and expands the top app bar again.
 */
val LocalScrollToTopRequests = staticCompositionLocalOf<Flow<Unit>> { emptyFlow() }

/**
 * With the default empty flow from LocalScrollToTopRequests, this effect collects nothing and does
 * nothing.
 */
@Composable
fun ScrollToTopEffect(
    topAppBarState: TopAppBarState,
    onContentScrollToTop: suspend () -> Unit,
) {

    val scrollToTopRequests = LocalScrollToTopRequests.current
    // The running effect always calls the latest lambda without restarting collection on
    // recomposition.
    val currentOnContentScrollToTop by rememberUpdatedState(onContentScrollToTop)

    // A new flow or app bar state cancels and restarts collection.
    LaunchedEffect(scrollToTopRequests, topAppBarState) {
        scrollToTopRequests.collect {
            // The next request is handled only after both jobs finish.
            coroutineScope {
                launch { currentOnContentScrollToTop() }
                launch {
                    // The animation runs from the current offset to zero, for example from -64f to
                    // 0f.
                    animate(
                        initialValue = topAppBarState.heightOffset,
                        targetValue = 0f,
                        block = { value, _ -> topAppBarState.heightOffset = value },
                    )
                }
            }
        }
    }
}
