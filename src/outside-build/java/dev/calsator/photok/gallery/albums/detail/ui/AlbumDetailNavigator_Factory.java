/*
 * Supplies album detail navigators to Dagger through one shared factory object returned by create.
 * Every get call builds a fresh navigator with its no-argument constructor.
 */
package dev.calsator.photok.gallery.albums.detail.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AlbumDetailNavigator_Factory implements Factory<AlbumDetailNavigator> {
  @Override
  public AlbumDetailNavigator get() {
    return newInstance();
  }

  public static AlbumDetailNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlbumDetailNavigator newInstance() {
    return new AlbumDetailNavigator();
  }

  // The holder class is initialised only when create first reads INSTANCE, and class
  // initialisation runs once, so every caller gets the same factory.
  private static final class InstanceHolder {
    static final AlbumDetailNavigator_Factory INSTANCE = new AlbumDetailNavigator_Factory();
  }
}
