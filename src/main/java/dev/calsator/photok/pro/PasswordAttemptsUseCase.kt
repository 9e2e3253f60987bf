package dev.calsator.photok.pro

/**
 * Counts the failed password unlocks of one unlock screen.
 */
interface PasswordAttemptsUseCase {
    /** Counts one more failed attempt and returns how many failed so far. */
    fun registerFailedAttempt(): Int
}
