/*
 * Groups two empty nested classes, a binds module and a key module, under one holder.
 */
package dev.calsator.photok.onboarding.ui.recoveryphrase;

public final class OnboardingRecoveryPhraseViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
