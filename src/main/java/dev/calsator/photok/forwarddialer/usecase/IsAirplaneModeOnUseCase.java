/*
 * Reports whether airplane mode is on by reading the global setting through the given Context's
 * content resolver.
 */
package dev.calsator.photok.forwarddialer.usecase;

import android.content.Context;
import android.provider.Settings;

public final class IsAirplaneModeOnUseCase {
    public static final int $stable = 8;
    private final Context context;

    public IsAirplaneModeOnUseCase(Context context) {
        // Calling getClass on a null Context throws right away, instead of failing later in
        // invoke.
        context.getClass();
        this.context = context;
    }

    public final boolean invoke() {
        // If the setting is missing, the default of 0 applies, so the mode counts as off.
        if (Settings.System.getInt(this.context.getContentResolver(), "airplane_mode_on", 0) != 0) {
            return true;
        }
        return false;
    }
}
