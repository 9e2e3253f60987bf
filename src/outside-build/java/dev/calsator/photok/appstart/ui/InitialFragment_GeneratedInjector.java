/*
 * An interface the component implements to inject dependencies into an InitialFragment.
 */
package dev.calsator.photok.appstart.ui;

public interface InitialFragment_GeneratedInjector {
  void injectInitialFragment(InitialFragment initialFragment);
}
