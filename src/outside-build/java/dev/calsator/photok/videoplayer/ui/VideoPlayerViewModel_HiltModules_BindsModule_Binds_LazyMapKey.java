/*
 * Holds VideoPlayerViewModel's fully qualified class name as a string for BindsModule's map key.
 */
package dev.calsator.photok.videoplayer.ui;

public final class VideoPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VideoPlayerViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.calsator.photok.videoplayer.ui.VideoPlayerViewModel";
}
