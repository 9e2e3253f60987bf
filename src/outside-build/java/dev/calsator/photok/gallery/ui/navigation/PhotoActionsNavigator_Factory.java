/*
 * Dependency-free Dagger factory: one shared instance builds a fresh PhotoActionsNavigator on
 * every get call.
 */
package dev.calsator.photok.gallery.ui.navigation;

import dagger.internal.Factory;

public final class PhotoActionsNavigator_Factory implements Factory<PhotoActionsNavigator> {
  @Override
  public PhotoActionsNavigator get() {
    return newInstance();
  }

  public static PhotoActionsNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoActionsNavigator newInstance() {
    return new PhotoActionsNavigator();
  }

  /**
   * JVM class initialization creates INSTANCE lazily and once, the first time create touches this
   * holder.
   */
  private static final class InstanceHolder {
    static final PhotoActionsNavigator_Factory INSTANCE = new PhotoActionsNavigator_Factory();
  }
}
