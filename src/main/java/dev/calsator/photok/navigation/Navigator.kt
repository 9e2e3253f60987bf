package dev.calsator.photok.navigation

import androidx.navigation3.runtime.NavKey

/**
 * Moves between routes of one back stack; screens get it through [LocalNavigator].
 */
interface Navigator {
    fun navigate(route: NavKey)

    fun goBack()

    /** Replaces the whole back stack with [startRoute]. */
    fun replaceAll(startRoute: NavKey)
}
