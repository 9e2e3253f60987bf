/*
 * Provider that always returns Boolean.TRUE. Its shared instance sits in a nested holder class, so
 * it is created only when that holder is first loaded.
 */
package dev.calsator.photok.onboarding.ui.recoveryphrase;

import dagger.internal.Provider;

public final class OnboardingRecoveryPhraseViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final OnboardingRecoveryPhraseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingRecoveryPhraseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
