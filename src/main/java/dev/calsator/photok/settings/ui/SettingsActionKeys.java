/*
 * Gathers the string keys that name each settings action in one holder that cannot be built from
 * outside. Every value is distinct, so a lookup by key matches at most one action.
 */
package dev.calsator.photok.settings.ui;

public final class SettingsActionKeys {

    public static final int $stable = 0;

    /**
     * Private, so INSTANCE is the only object; the constants are static and need no instance at
     * all.
     */
    private SettingsActionKeys() {
    }

    /**
     * The text, not the constant name, is what gets compared, so editing a value breaks any match
     * against the old string.
     */
    public static final String KEY_ACTION_RECOVERY_PHRASE = "action_recovery_phrase";
    public static final String KEY_ACTION_BACKUP = "action_backup_safe";
    public static final String KEY_ACTION_RESET = "action_reset_safe";
    public static final String KEY_ACTION_CHANGE_PASSWORD = "action_change_password";
    public static final String KEY_ACTION_INTRUDER_WARNINGS = "action_intruder_warnings";

    public static final String KEY_ACTION_BRUTEFORCE_PROTECTION = "action_bruteforce_protection";
    public static final String KEY_ACTION_HIDE_APP = "action_hide_app";
    public static final String KEY_ACTION_LANGUAGE = "action_language";
    public static final String KEY_ACTION_TELEMETRY = "action_telemetry";
    public static final String KEY_ACTION_FEEDBACK = "action_feedback";
    public static final String KEY_ACTION_SOURCECODE = "action_sourcecode";
    public static final String KEY_ACTION_CREDITS = "action_credits";
    public static final String KEY_ACTION_ABOUT = "action_about";

    public static final SettingsActionKeys INSTANCE = new SettingsActionKeys();
}
