package dev.calsator.photok.onboarding.ui.recoveryphrase;

/**
 * Holds the fully qualified class name used as the lazy map key for the view model binding.
 */
public final class OnboardingRecoveryPhraseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must track the view model's fully qualified name. Moving or renaming the class leaves it
   * stale.
   */
  public static String lazyClassKeyName = "dev.calsator.photok.onboarding.ui.recoveryphrase.OnboardingRecoveryPhraseViewModel";

  @SuppressWarnings("unused")
  static OnboardingRecoveryPhraseViewModel keepFieldType;
}
