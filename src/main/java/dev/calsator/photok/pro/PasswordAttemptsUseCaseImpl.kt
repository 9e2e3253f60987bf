package dev.calsator.photok.pro

/**
 * Kept in memory: each unlock screen's view model gets its own instance.
 */
class PasswordAttemptsUseCaseImpl : PasswordAttemptsUseCase {

    private var failedAttempts = 0

    override fun registerFailedAttempt(): Int = ++failedAttempts
}
