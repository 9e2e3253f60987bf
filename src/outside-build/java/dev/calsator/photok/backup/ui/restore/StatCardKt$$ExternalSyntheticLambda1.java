/*
 * Merges two composable restart lambdas into one Function2. The constructor that was used sets the
 * class id, and invoke uses it to re-run either StatCard or BackupFileHeader with the captured
 * values. The runtime passes a composer and an Integer of changed flags; each branch ignores that
 * Integer and ORs bit 1 into its own stored flags before calling again.
 */
package dev.calsator.photok.backup.ui.restore;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatCardKt$$ExternalSyntheticLambda1 implements Function2 {
    /**
     * 0 selects the StatCard branch; any other value falls to the default branch, which calls
     * BackupFileHeader.
     */
    public final int $r8$classId;
    public final String f$0;
    public final int f$1;
    public final String f$2;
    public final Modifier f$3;
    public final int f$4;

    public StatCardKt$$ExternalSyntheticLambda1(String label, int icon, String value, Modifier modifier, int changed) {
        $r8$classId = 0;
        f$0 = label;
        f$1 = icon;
        f$2 = value;
        f$3 = modifier;
        f$4 = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Selects which of the merged lambdas runs
        int classId = $r8$classId;
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0:
                {
                    GapComposer composer = (GapComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    // In this branch f$4 holds the caller's changed flags, as set by the first
                    // constructor.
                    int updateChangedFlags = Updater.updateChangedFlags(f$4 | 1);
                    // Arguments must keep StatCard's order: icon, flags, composer, modifier,
                    // label, value.
                    StatCardKt.StatCard(f$1, updateChangedFlags, composer, f$3, f$0, f$2);
                    return unit;
                }
            default:
                {
                    GapComposer composer = (GapComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Here f$1 carries the changed flags and f$4 the defaults, so the two fields
                    // are read the other way round from case 0.
                    BackupFileHeaderKt.BackupFileHeader(Updater.updateChangedFlags(f$1 | 1), f$4, composer, f$3, f$0,
                            f$2);
                    return unit;
                }
        }
    }

    /**
     * Stores changed in f$1 and defaults in f$4, the swapped layout that the default branch of
     * invoke expects.
     */
    public StatCardKt$$ExternalSyntheticLambda1(String first, String second, Modifier modifier, int changed, int defaults) {
        $r8$classId = 1;
        f$0 = first;
        f$2 = second;
        f$3 = modifier;
        f$1 = changed;
        f$4 = defaults;
    }
}
