package dev.calsator.photok.encryption.domain.models

import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * A legacy [Session] made of a key and an IV.
 */
data class LegacySession(
    val key: SecretKey,
    val iv: IvParameterSpec,
) : Session
