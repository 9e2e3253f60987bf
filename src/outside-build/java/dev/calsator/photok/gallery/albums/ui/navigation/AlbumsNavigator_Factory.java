/*
 * Supplies albums navigators to Dagger. A single shared factory is returned by create, and each
 * get call constructs a new navigator with no arguments.
 */
package dev.calsator.photok.gallery.albums.ui.navigation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AlbumsNavigator_Factory implements Factory<AlbumsNavigator> {
  @Override
  public AlbumsNavigator get() {
    return newInstance();
  }

  public static AlbumsNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlbumsNavigator newInstance() {
    return new AlbumsNavigator();
  }

  // Lazy holder: INSTANCE is built the first time create reads it, and class initialisation
  // guarantees this happens once.
  private static final class InstanceHolder {
    static final AlbumsNavigator_Factory INSTANCE = new AlbumsNavigator_Factory();
  }
}
