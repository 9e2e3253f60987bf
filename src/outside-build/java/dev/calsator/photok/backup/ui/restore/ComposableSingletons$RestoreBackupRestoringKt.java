/*
 * Creates three two-argument composable lambdas once, when the class is initialized, and exposes
 * only the second. A static method builds a top app bar around the first lambda, reading the
 * shared field instead of creating a new lambda each time.
 */
package dev.calsator.photok.backup.ui.restore;

import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.viewinterop.AndroidView_androidKt$$ExternalSyntheticLambda9;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$RestoreBackupRestoringKt {
    public static final ComposableSingletons$RestoreBackupRestoringKt INSTANCE = new ComposableSingletons$RestoreBackupRestoringKt();
    private static Function2 lambda1;
    private static Function2 lambda2;
    private static Function2 lambda3;

    static {
        AndroidView_androidKt$$ExternalSyntheticLambda9 function5 = new AndroidView_androidKt$$ExternalSyntheticLambda9(20);
        lambda1 = new ComposableLambdaImpl(function5, false, 2068428103);

        AndroidView_androidKt$$ExternalSyntheticLambda9 function52 = new AndroidView_androidKt$$ExternalSyntheticLambda9(21);
        lambda2 = new ComposableLambdaImpl(function52, false, 1722689923);

        AndroidView_androidKt$$ExternalSyntheticLambda9 function53 = new AndroidView_androidKt$$ExternalSyntheticLambda9(22);
        lambda3 = new ComposableLambdaImpl(function53, false, 314384102);
    }

    public static Function2 getLambda$1722689923$app() {
        return lambda2;
    }

    /**
     * The bit checks decide whether to execute: i = 6 (binary 110) has low bits 10, so the second
     * argument is false; i = 7 makes it true and passes 1 as the first argument.
     */
    public static final void lambda_1722689923$lambda$0(int i, GapComposer gapComposer) {
        if (gapComposer.shouldExecute(i & 1, (i & 3) != 2)) {
            // lambda1 goes in as the first argument, and every other parameter before the composer
            // is null or zero.
            AppBarKt.TopAppBar_GHTll3U(lambda1, null, null, null, 0.0f, null, null, gapComposer, 6, 254);
        } else {
            // In the skip case, nothing is emitted, and the current group's earlier output is
            // kept.
            gapComposer.skipToGroupEnd();
        }
    }
}
