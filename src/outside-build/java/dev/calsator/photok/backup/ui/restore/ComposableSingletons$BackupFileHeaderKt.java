/*
 * Holds two composable lambdas as class-wide singletons. Both are created once in the static
 * initializer, each wrapped in a ComposableLambdaImpl with its own fixed int key. Only the first
 * is exposed, through a getter whose name carries that key.
 */
package dev.calsator.photok.backup.ui.restore;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.viewinterop.AndroidView_androidKt$$ExternalSyntheticLambda9;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$BackupFileHeaderKt {
    public static final ComposableSingletons$BackupFileHeaderKt INSTANCE = new ComposableSingletons$BackupFileHeaderKt();
    private static Function2 lambda1;
    private static Function2 lambda2;

    static {
        AndroidView_androidKt$$ExternalSyntheticLambda9 function5 = new AndroidView_androidKt$$ExternalSyntheticLambda9(6);
        lambda1 = new ComposableLambdaImpl(function5, false, -1367672992);

        AndroidView_androidKt$$ExternalSyntheticLambda9 function52 = new AndroidView_androidKt$$ExternalSyntheticLambda9(7);
        lambda2 = new ComposableLambdaImpl(function52, false, -1071544938);
    }

    /**
     * Never returns null, because class initialization assigns lambda1 before any static method of
     * this class can run.
     */
    public static Function2 getLambda$_1367672992$app() {
        return lambda1;
    }
}
