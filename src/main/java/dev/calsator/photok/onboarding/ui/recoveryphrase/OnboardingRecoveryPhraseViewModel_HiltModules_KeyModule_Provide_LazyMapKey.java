package dev.calsator.photok.onboarding.ui.recoveryphrase;

/**
 * Holds the fully qualified class name used as the lazy map key for the view model key set.
 */
public final class OnboardingRecoveryPhraseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Holds the same name as the binds key. Both must change together if the view model moves.
   */
  public static String lazyClassKeyName = "dev.calsator.photok.onboarding.ui.recoveryphrase.OnboardingRecoveryPhraseViewModel";

  @SuppressWarnings("unused")
  static OnboardingRecoveryPhraseViewModel keepFieldType;
}
