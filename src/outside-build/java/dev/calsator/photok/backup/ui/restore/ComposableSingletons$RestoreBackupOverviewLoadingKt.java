/*
 * Keeps three two-argument composable lambdas as static singletons. Each is wrapped in a
 * ComposableLambdaImpl with a fixed key when the class is first initialized. The first two are
 * exposed through getters whose names embed those keys, and the third is private with no getter.
 */
package dev.calsator.photok.backup.ui.restore;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.viewinterop.AndroidView_androidKt$$ExternalSyntheticLambda9;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$RestoreBackupOverviewLoadingKt {
    public static final ComposableSingletons$RestoreBackupOverviewLoadingKt INSTANCE = new ComposableSingletons$RestoreBackupOverviewLoadingKt();
    private static Function2 lambda1;
    private static Function2 lambda2;
    private static Function2 lambda3;

    static {
        AndroidView_androidKt$$ExternalSyntheticLambda9 function5 = new AndroidView_androidKt$$ExternalSyntheticLambda9(17);
        lambda1 = new ComposableLambdaImpl(function5, false, -1232987204);

        AndroidView_androidKt$$ExternalSyntheticLambda9 function52 = new AndroidView_androidKt$$ExternalSyntheticLambda9(18);
        lambda2 = new ComposableLambdaImpl(function52, false, -693539044);

        AndroidView_androidKt$$ExternalSyntheticLambda9 function53 = new AndroidView_androidKt$$ExternalSyntheticLambda9(19);
        lambda3 = new ComposableLambdaImpl(function53, false, -63028562);
    }

    /**
     * Cannot return null, because the static initializer assigns lambda1 before any static method
     * of the class runs.
     */
    public static Function2 getLambda$_1232987204$app() {
        return lambda1;
    }

    /**
     * Returns lambda2, the second wrapper built in the static block.
     */
    public static Function2 getLambda$_693539044$app() {
        return lambda2;
    }
}
