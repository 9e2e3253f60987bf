/*
 * Builds three two-argument composable lambdas once at class initialization and exposes the second
 * through a getter. A public static method composes a top app bar and passes the shared lambda1
 * field as its first argument, so no new lambda is built per call.
 */
package dev.calsator.photok.backup.ui.restore;

import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.viewinterop.AndroidView_androidKt$$ExternalSyntheticLambda9;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$RestoreBackupIndexingKt {
    public static final ComposableSingletons$RestoreBackupIndexingKt INSTANCE = new ComposableSingletons$RestoreBackupIndexingKt();
    private static Function2 lambda1;
    private static Function2 lambda2;
    private static Function2 lambda3;

    static {
        AndroidView_androidKt$$ExternalSyntheticLambda9 function5 = new AndroidView_androidKt$$ExternalSyntheticLambda9(11);
        lambda1 = new ComposableLambdaImpl(function5, false, 1252289215);

        AndroidView_androidKt$$ExternalSyntheticLambda9 function52 = new AndroidView_androidKt$$ExternalSyntheticLambda9(12);
        lambda2 = new ComposableLambdaImpl(function52, false, 1919665411);

        AndroidView_androidKt$$ExternalSyntheticLambda9 function53 = new AndroidView_androidKt$$ExternalSyntheticLambda9(13);
        lambda3 = new ComposableLambdaImpl(function53, false, 673303181);
    }

    public static Function2 getLambda$1919665411$app() {
        return lambda2;
    }

    /**
     * The body runs only when the composer allows it. Here (i & 3) != 2 is false only when the low
     * two bits are binary 10: i = 2 gives false, and i = 0 or i = 3 gives true. The value i & 1
     * passes the lowest bit.
     */
    public static final void lambda_1919665411$lambda$0(int i, GapComposer gapComposer) {
        if (gapComposer.shouldExecute(i & 1, (i & 3) != 2)) {
            // Depends on lambda1, which the static block has already assigned by the time any
            // static method runs.
            AppBarKt.TopAppBar_GHTll3U(lambda1, null, null, null, 0.0f, null, null, gapComposer, 6, 254);
        } else {
            // When the body does not run, the composer skips to the end of the current group, so
            // what it composed earlier stays in place.
            gapComposer.skipToGroupEnd();
        }
    }
}
