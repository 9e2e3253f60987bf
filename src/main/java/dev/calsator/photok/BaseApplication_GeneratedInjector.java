package dev.calsator.photok;

/**
 * Entry point the component uses to fill BaseApplication's injected fields.
 */
public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
