package dev.calsator.photok;

/**
 * Entry point the component uses to fill DialLauncher's injected fields.
 */
public interface DialLauncher_GeneratedInjector {
  void injectDialLauncher(DialLauncher dialLauncher);
}
