/*
 * Declares one method that injects dependencies into a VideoPlayerFragment.
 */
package dev.calsator.photok.ui.videoplayer;

public interface VideoPlayerFragment_GeneratedInjector {
  void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment);
}
