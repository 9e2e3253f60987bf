package dev.calsator.photok.encryption.domain.models

import javax.crypto.SecretKey

/**
 * A [Session] holding the Vault Master Key (VMK).
 */
data class VaultSession(
    val vmk: SecretKey,
) : Session
