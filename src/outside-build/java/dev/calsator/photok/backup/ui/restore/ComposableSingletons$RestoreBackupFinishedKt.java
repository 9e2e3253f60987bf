/*
 * Creates three composable lambdas once, in the static initializer, and keeps them in private
 * static fields. The first takes three arguments and is the only one with a public getter. The
 * other two take two arguments, are private and have no getter.
 */
package dev.calsator.photok.backup.ui.restore;

import androidx.compose.material3.BadgeKt$$ExternalSyntheticLambda1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.viewinterop.AndroidView_androidKt$$ExternalSyntheticLambda9;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$RestoreBackupFinishedKt {
    public static final ComposableSingletons$RestoreBackupFinishedKt INSTANCE = new ComposableSingletons$RestoreBackupFinishedKt();
    private static Function3 lambda1;
    private static Function2 lambda2;
    private static Function2 lambda3;

    static {
        BadgeKt$$ExternalSyntheticLambda1 function5 = new BadgeKt$$ExternalSyntheticLambda1(11);
        lambda1 = new ComposableLambdaImpl(function5, false, -1497107450);

        AndroidView_androidKt$$ExternalSyntheticLambda9 function52 = new AndroidView_androidKt$$ExternalSyntheticLambda9(9);
        lambda2 = new ComposableLambdaImpl(function52, false, 58807467);

        AndroidView_androidKt$$ExternalSyntheticLambda9 function53 = new AndroidView_androidKt$$ExternalSyntheticLambda9(10);
        lambda3 = new ComposableLambdaImpl(function53, false, -551917094);
    }

    /**
     * Returns the same instance on every call, because only the static block assigns these fields.
     */
    public static Function3 getLambda$_1497107450$app() {
        return lambda1;
    }
}
