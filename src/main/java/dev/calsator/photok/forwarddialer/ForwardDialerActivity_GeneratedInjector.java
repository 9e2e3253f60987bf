package dev.calsator.photok.forwarddialer;

/**
 * Entry point the component uses to fill ForwardDialerActivity's injected fields.
 */
public interface ForwardDialerActivity_GeneratedInjector {
  void injectForwardDialerActivity(ForwardDialerActivity forwardDialerActivity);
}
