/*
 * Keeps a single field: a provider that supplies ForwardDialerNavigator instances, the navigator
 * that starts either the app's main activity or the system dialer.
 */
package dev.calsator.photok.forwarddialer;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ForwardDialerActivity_MembersInjector {
  private Provider<ForwardDialerNavigator> navigatorProvider;
}
