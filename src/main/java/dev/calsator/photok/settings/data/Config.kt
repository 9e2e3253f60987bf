package dev.calsator.photok.settings.data

import android.content.Context
import dev.calsator.photok.encryption.domain.models.VaultProtectionType
import dev.calsator.photok.telemetry.domain.TelemetryDefaultsKt

/**
 * The app's settings, kept in its default SharedPreferences file. Keys are "section^name".
 */
class Config(context: Context) {

    private val preferences =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /**
     * Stored by name, so reordering [VaultProtectionType] keeps the stored value.
     */
    fun setLastUsedUnlockMethod(type: VaultProtectionType) =
        preferences.edit().putString(LAST_USED_UNLOCK_METHOD, type.name).apply()

    val lastUsedUnlockMethod: VaultProtectionType?
        get() = preferences.getString(LAST_USED_UNLOCK_METHOD, null)?.let { VaultProtectionType.valueOf(it) }

    /** Failed password attempts after which the vault's data is erased; 0 turns this off. */
    var bruteForceProtectionAttempts: Int
        get() = preferences.getInt(BRUTE_FORCE_PROTECTION_ATTEMPTS, 0)
        set(value) = preferences.edit().putInt(BRUTE_FORCE_PROTECTION_ATTEMPTS, value).apply()

    /**
     * Time of the last dialer launch in airplane mode; 0 when none is pending.
     */
    var timestampLastRecoveryStart: Long
        get() = preferences.getLong(TIMESTAMP_LAST_RECOVERY_START, 0L)
        set(value) = preferences.edit().putLong(TIMESTAMP_LAST_RECOVERY_START, value).apply()

    /**
     * The legacy setup's password hash (see LegacyEncryption); null when there is none to migrate.
     */
    var legacyPasswordHash: String?
        get() = preferences.getString(LEGACY_PASSWORD_HASH, null)
        set(value) = preferences.edit().putString(LEGACY_PASSWORD_HASH, value).apply()

    /**
     * The legacy setup's salt; kept after the password migrates, as legacy files still need it.
     */
    var legacySalt: String?
        get() = preferences.getString(LEGACY_SALT, null)
        set(value) = preferences.edit().putString(LEGACY_SALT, value).apply()

    /** Every stored preference, key to value. */
    fun getAll(): Map<String, *> = preferences.all

    /**
     * Screenshots and the recents preview of the app's screens; forbidden unless the user allows
     * them.
     */
    val securityAllowScreenshots: Boolean
        get() = preferences.getBoolean(SECURITY_ALLOW_SCREENSHOTS, false)

    /** Whether anonymous usage signals may be sent; off until the user opts in. */
    var telemetryEnabled: Boolean
        get() = preferences.getBoolean(TELEMETRY_ENABLED, TelemetryDefaultsKt.TelemetryEnabledByDefault)
        set(value) = preferences.edit().putBoolean(TELEMETRY_ENABLED, value).apply()

    /** The telemetry opt-in question is one of the startup sheets, each shown once. */
    var telemetryOptInQuestionShown: Boolean
        get() = preferences.getBoolean(TELEMETRY_OPT_IN_QUESTION_SHOWN, false)
        set(value) = preferences.edit().putBoolean(TELEMETRY_OPT_IN_QUESTION_SHOWN, value).apply()

    /** Dialing this number opens the app, also while it is hidden from the launcher (DialLauncher). */
    val secretLaunchCode: String
        get() = preferences.getString(SECRET_LAUNCH_CODE, null) ?: DEFAULT_SECRET_LAUNCH_CODE

    /**
     * The onboarding step last shown (see stepKey), so onboarding resumes there; null before the
     * first one.
     */
    var onboardingStep: String?
        get() = preferences.getString(ONBOARDING_STEP, null)
        set(value) = preferences.edit().putString(ONBOARDING_STEP, value).apply()

    /** The main screen's tab to open with, by its name; null for the gallery. */
    val galleryStartTab: String?
        get() = preferences.getString(GALLERY_START_TAB, null)

    /** Whether the user put the gallery's pro banner away. */
    var galleryProBannerDismissed: Boolean
        get() = preferences.getBoolean(GALLERY_PRO_BANNER_DISMISSED, false)
        set(value) = preferences.edit().putBoolean(GALLERY_PRO_BANNER_DISMISSED, value).apply()

    companion object {
        private const val SECURITY_ALLOW_SCREENSHOTS = "security^allowScreenshots"
        private const val TELEMETRY_ENABLED = "telemetry^enabled"
        private const val TELEMETRY_OPT_IN_QUESTION_SHOWN = "telemetry^optInQuestionShown"
        private const val SECRET_LAUNCH_CODE = "security^secretLaunchCode"
        private const val DEFAULT_SECRET_LAUNCH_CODE = "1337"
        private const val ONBOARDING_STEP = "onboarding^step"
        private const val BRUTE_FORCE_PROTECTION_ATTEMPTS = "security^bruteForceProtectionAttempts"
        private const val LAST_USED_UNLOCK_METHOD = "security^lastUsedUnlockMethod"
        private const val TIMESTAMP_LAST_RECOVERY_START = "internal^timestampLastRecoveryStart"
        private const val LEGACY_PASSWORD_HASH = "security^password"
        private const val LEGACY_SALT = "security^salt"
        private const val GALLERY_START_TAB = "gallery^startTab"
        private const val GALLERY_PRO_BANNER_DISMISSED = "gallery^proBannerDismissed"
    }
}
