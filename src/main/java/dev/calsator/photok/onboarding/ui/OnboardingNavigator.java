/*
 * Navigator for the onboarding flow that keeps only the current route on its back stack. Navigate
 * appends the route and then drops every other key, goBack does nothing, and replaceAll is
 * forwarded to the root navigator.
 */
package dev.calsator.photok.onboarding.ui;

import androidx.navigation3.runtime.NavBackStack;
import androidx.navigation3.runtime.NavKey;

import dev.calsator.photok.navigation.Navigator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class OnboardingNavigator implements Navigator {
    public static final int $stable = 0;

    private final NavBackStack<NavKey> backStack;

    private final Navigator rootNavigator;

    public OnboardingNavigator(NavBackStack<NavKey> backStack, Navigator rootNavigator) {
        this.backStack = backStack;
        this.rootNavigator = rootNavigator;
    }

    @Override
    public final void navigate(NavKey route) {
        this.backStack.add(route);
        // Keys equal to the route survive, so navigating to a route already on the stack keeps two
        // copies: [A, B] then B becomes [B, B].
        CollectionsKt.removeAll(this.backStack, (Function1<NavKey, Boolean>) key -> !key.equals(route));
    }

    @Override
    public final void goBack() {
    }

    @Override
    public final void replaceAll(NavKey startRoute) {
        this.rootNavigator.replaceAll(startRoute);
    }
}
