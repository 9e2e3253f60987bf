/*
 * Creates five two-argument composable lambdas once, at class initialization, and stores them in
 * private static fields. Each is a ComposableLambdaImpl with its own fixed key. Getters expose the
 * first three, so all callers receive the same instances, while the fourth and fifth stay private
 * with no getter.
 */
package dev.calsator.photok.backup.ui.restore;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.viewinterop.AndroidView_androidKt$$ExternalSyntheticLambda9;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$RestoreBackupUnlockKt {
    public static final ComposableSingletons$RestoreBackupUnlockKt INSTANCE = new ComposableSingletons$RestoreBackupUnlockKt();
    private static Function2 lambda1;
    private static Function2 lambda2;
    private static Function2 lambda3;
    private static Function2 lambda4;
    private static Function2 lambda5;

    static {
        // All five come from the same lambda class, built with constructor arguments 23 through 27
        // in field order.
        AndroidView_androidKt$$ExternalSyntheticLambda9 function5 = new AndroidView_androidKt$$ExternalSyntheticLambda9(23);
        lambda1 = new ComposableLambdaImpl(function5, false, 710990942);

        AndroidView_androidKt$$ExternalSyntheticLambda9 function52 = new AndroidView_androidKt$$ExternalSyntheticLambda9(24);
        lambda2 = new ComposableLambdaImpl(function52, false, 533002174);

        AndroidView_androidKt$$ExternalSyntheticLambda9 function53 = new AndroidView_androidKt$$ExternalSyntheticLambda9(25);
        lambda3 = new ComposableLambdaImpl(function53, false, -1878276804);

        AndroidView_androidKt$$ExternalSyntheticLambda9 function54 = new AndroidView_androidKt$$ExternalSyntheticLambda9(26);
        lambda4 = new ComposableLambdaImpl(function54, false, -1253685735);

        AndroidView_androidKt$$ExternalSyntheticLambda9 function55 = new AndroidView_androidKt$$ExternalSyntheticLambda9(27);
        lambda5 = new ComposableLambdaImpl(function55, false, -62387007);
    }

    /**
     * The getters are ordered by name, not by field, so this first one returns lambda3.
     */
    public static Function2 getLambda$_1878276804$app() {
        return lambda3;
    }

    public static Function2 getLambda$533002174$app() {
        return lambda2;
    }

    /**
     * Returns lambda1, the first field the static block assigns.
     */
    public static Function2 getLambda$710990942$app() {
        return lambda1;
    }
}
