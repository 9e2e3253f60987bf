package dev.calsator.photok.pro.paywall

import kotlinx.serialization.Serializable

/**
 * Where the paywall was opened from; its places join with the paywall's callers.
 */
@Serializable
enum class PaywallSource {
    /** The gallery's pro banner. */
    Gallery,
}
