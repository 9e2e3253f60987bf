package dev.calsator.photok.settings.data

import android.content.Context
import dev.calsator.photok.encryption.domain.models.VaultProtectionType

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

    /**
     * Time of the last dialer launch in airplane mode; 0 when none is pending.
     */
    var timestampLastRecoveryStart: Long
        get() = preferences.getLong(TIMESTAMP_LAST_RECOVERY_START, 0L)
        set(value) = preferences.edit().putLong(TIMESTAMP_LAST_RECOVERY_START, value).apply()

    companion object {
        private const val LAST_USED_UNLOCK_METHOD = "security^lastUsedUnlockMethod"
        private const val TIMESTAMP_LAST_RECOVERY_START = "internal^timestampLastRecoveryStart"
    }
}
