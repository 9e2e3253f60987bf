package dev.calsator.photok.encryption.ui;

/**
 * [Exception] indicating that the authentication via biometric prompt failed
 */
public final class BiometricAuthenticationFailedException extends Exception {
  /**
   * Carries no message or cause; only its type signals the failure.
   */
  public static final int $stable = 8;
}
