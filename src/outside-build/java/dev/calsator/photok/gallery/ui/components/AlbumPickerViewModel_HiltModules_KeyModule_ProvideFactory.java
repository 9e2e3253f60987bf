/*
 * Provides the key module's boolean to Dagger through one shared factory. get, create and provide
 * all delegate downward, ending at the module's provide method.
 */
package dev.calsator.photok.gallery.ui.components;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AlbumPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Autoboxes the primitive true from provide into a Boolean to satisfy the Factory type.
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlbumPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlbumPickerViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder giving one factory object, built on first use of create.
  private static final class InstanceHolder {
    static final AlbumPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
