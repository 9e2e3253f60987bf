package dev.calsator.photok.encryption.ui;

/**
 * [Exception] indicating that the user canceled the biometric unlock prompt
 */
public final class UserCanceledBiometricsException extends Exception {
  /**
   * Carries no message or cause; only its type signals the cancellation.
   */
  public static final int $stable = 8;
}
