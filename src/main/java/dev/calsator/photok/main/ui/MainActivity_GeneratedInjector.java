package dev.calsator.photok.main.ui;

/**
 * Entry point the component uses to fill MainActivity's injected fields.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
