/*
 * Holds the view model's fully qualified class name as a string, plus a static field typed to that
 * class.
 */
package dev.calsator.photok.gallery.ui.components;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlbumPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AlbumPickerViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.calsator.photok.gallery.ui.components.AlbumPickerViewModel";
}
