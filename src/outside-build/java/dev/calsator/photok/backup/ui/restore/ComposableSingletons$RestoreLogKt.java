/*
 * Holds two composable lambdas built once at class initialization from RestoreLogKt lambda
 * instances. A static method places a Surface with the first lambda as an argument. There are no
 * getters, so only this class reads the private fields.
 */
package dev.calsator.photok.backup.ui.restore;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$RestoreLogKt {
    public static final ComposableSingletons$RestoreLogKt INSTANCE = new ComposableSingletons$RestoreLogKt();
    private static Function2 lambda1;
    private static Function2 lambda2;

    static {
        RestoreLogKt$$ExternalSyntheticLambda4 function5 = new RestoreLogKt$$ExternalSyntheticLambda4(2, (byte) 0);
        lambda1 = new ComposableLambdaImpl(function5, false, 1617564720);

        RestoreLogKt$$ExternalSyntheticLambda4 function52 = new RestoreLogKt$$ExternalSyntheticLambda4(3, (byte) 0);
        lambda2 = new ComposableLambdaImpl(function52, false, -1186263573);
    }

    /**
     * When the composer allows execution, lambda1 is passed as the last argument before the
     * composer, and the rest are null or zero. Otherwise the group is skipped and its earlier
     * output is kept.
     */
    public static final void lambda__1186263573$lambda$0(int i, GapComposer gapComposer) {
        if (gapComposer.shouldExecute(i & 1, (i & 3) != 2)) {
            SurfaceKt.Surface_T9BRK9s(null, null, 0L, 0L, 0.0f, 0.0f, lambda1, gapComposer, 12582912, 127);
        } else {
            gapComposer.skipToGroupEnd();
        }
    }
}
