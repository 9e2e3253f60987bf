package dev.calsator.photok.navigation

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The navigator of the nearest enclosing back stack.
 */
val LocalNavigator = staticCompositionLocalOf<Navigator> {
    error("No Navigator provided")
}
