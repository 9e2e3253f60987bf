/*
 * Child composables register status- and navigation-bar color requests with one shared controller,
 * which a composition local provides. The provider watches the most recently registered request
 * for each bar, falling back to the theme background, and sets the bar icon appearance to light or
 * dark from that color's luminance. Requests stay registered only while their composable is in the
 * composition.
 */
package dev.calsator.photok.ui.systembars

import android.view.Window
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.core.view.WindowInsetsControllerCompat

/**
 * A local to propagate the requests of child composables upward.
 */
private val LocalSystemBarsController =
    staticCompositionLocalOf<SystemBarsController> {
        // Reading the local outside a ProvideSystemBarsController fails at runtime instead of
        // silently using a default.
        error("No SystemBarsController provided")
    }

/**
 * Requests the navigation bar background to be [color].
 * Gets applied by the nearest enclosing [ProvideSystemBarsController].
 */
@Composable
fun NavigationBarBackground(color: Color) {
    val controller = LocalSystemBarsController.current
    // Remembering one request object keeps the DisposableEffect key stable, so recomposition does
    // not unregister and re-register it.
    val request = remember { SystemBarBackgroundRequest(color) }

    // The color is updated after each successful composition, without touching the registration.
    SideEffect {
        request.color = color
    }

    // Leaving the composition removes the request, so the previously registered one becomes last
    // again.
    DisposableEffect(controller, request) {
        controller.navigationBarRequests += request
        onDispose {
            controller.navigationBarRequests -= request
        }
    }
}

/**
 * Wrapper for the [SystemBarsController] to propagate color changes via [Composable]s up.
 */
@Composable
fun ProvideSystemBarsController(
    window: Window,
    content: @Composable () -> Unit
) {
    val controller = remember { SystemBarsController() }
    val defaultColor = MaterialTheme.colorScheme.background

    // Restarts collection when the theme background changes, so the fallback color is current.
    LaunchedEffect(controller, window, defaultColor) {
        snapshotFlow {
            // The last entry wins; with an empty list the theme background is used.
            controller.statusBarRequests.lastOrNull()?.color ?: defaultColor
        }.collect { color ->
            val controllerCompat =
                WindowInsetsControllerCompat(window, window.decorView)
            // Black (luminance 0) gives false, so light icons; white (luminance 1) gives true, so
            // dark icons.
            controllerCompat.isAppearanceLightStatusBars = color.luminance() > 0.5f
        }
    }

    LaunchedEffect(controller, window, defaultColor) {
        snapshotFlow {
            controller.navigationBarRequests.lastOrNull()?.color ?: defaultColor
        }.collect { color ->
            val controllerCompat =
                WindowInsetsControllerCompat(window, window.decorView)
            controllerCompat.isAppearanceLightNavigationBars = color.luminance() > 0.5f
        }
    }

    CompositionLocalProvider(
        LocalSystemBarsController provides controller,
        content = content
    )
}

/**
 * Requests the status bar background to be [color].
 * Gets applied by the nearest enclosing [ProvideSystemBarsController].
 */
@Composable
fun StatusBarBackground(color: Color) {
    val controller = LocalSystemBarsController.current
    val request = remember { SystemBarBackgroundRequest(color) }

    SideEffect {
        request.color = color
    }

    // Same register and unregister lifecycle as the navigation bar request.
    DisposableEffect(controller, request) {
        controller.statusBarRequests += request
        onDispose {
            controller.statusBarRequests -= request
        }
    }
}
