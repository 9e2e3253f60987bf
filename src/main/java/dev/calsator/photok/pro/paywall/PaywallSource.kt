package dev.calsator.photok.pro.paywall

import kotlinx.serialization.Serializable

/**
 * Where the paywall was opened from; its places join with the paywall's callers.
 */
@Serializable
enum class PaywallSource {
    /** The gallery's pro banner. */
    Gallery,

    /** The pro banner at the top of the settings. */
    SettingsBanner,

    /** The intruder warnings item of the settings. */
    SettingsIntruderWarnings,
}
