/*
 * Turns a millisecond count into a short duration string in the default locale. It shows at most
 * two units: hours and minutes, or minutes and seconds, or seconds alone, whichever is the largest
 * nonzero unit.
 */
package dev.calsator.photok.backup.ui.restore;

import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;

import java.util.Locale;

public final class DurationFormatKt {
    public static final String formatDuration(long timeMs) {
        long totalSeconds = timeMs / 1000;
        // Integer division truncates toward zero, so -999 ms already gives 0, while -1500 ms gives
        // -1 and is clamped here; any negative input therefore prints as zero seconds.
        if (totalSeconds < 0) {
            totalSeconds = 0;
        }

        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        MeasureFormat formatter = MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.SHORT);

        // For example, 3725000 ms gives 3725 s, which is 1 h, 2 min and 5 s; this branch shows
        // hours and minutes, and the 5 seconds are dropped.
        if (hours > 0) {
            return formatter.formatMeasures(
                    new Measure(hours, MeasureUnit.HOUR),
                    new Measure(minutes, MeasureUnit.MINUTE));
        }
        if (minutes > 0) {
            return formatter.formatMeasures(
                    new Measure(minutes, MeasureUnit.MINUTE),
                    new Measure(seconds, MeasureUnit.SECOND));
        }
        return formatter.formatMeasures(
                new Measure(seconds, MeasureUnit.SECOND));
    }
}
