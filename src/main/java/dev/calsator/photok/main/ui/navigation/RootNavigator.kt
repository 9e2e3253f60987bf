package dev.calsator.photok.main.ui.navigation

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import dev.calsator.photok.navigation.Navigator

/**
 * Navigator over the app's root back stack of [RootRoute]s and the routes pushed on top of them.
 */
class RootNavigator(
    private val backStack: NavBackStack<NavKey>,
) : Navigator {
    override fun navigate(route: NavKey) {
        backStack.add(route)
    }

    override fun goBack() {
        // The last route stays; leaving it is the system's back (closing the activity).
        if (backStack.size > 1) backStack.removeAt(backStack.lastIndex)
    }

    override fun replaceAll(startRoute: NavKey) {
        backStack.clear()
        backStack.add(startRoute)
    }
}
