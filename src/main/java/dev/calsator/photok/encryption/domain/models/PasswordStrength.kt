package dev.calsator.photok.encryption.domain.models

/**
 * Data about a [PasswordStrength]
 *
 * @property score Strength Score is a metric for the strength of a password. The higher, the stronger.
 * @property crackTimeSeconds The estimated time it would take to crack a password through brute force
 * @property warning Can be null, or warning message if e.g. the password itself is weak.
 * @property suggestions Can be empty, or a list of possible solutions for a weak password.
 */
data class PasswordStrength(
    val score: Int,
    val crackTimeSeconds: Double,
    val warning: String?,
    val suggestions: List<String>,
)
