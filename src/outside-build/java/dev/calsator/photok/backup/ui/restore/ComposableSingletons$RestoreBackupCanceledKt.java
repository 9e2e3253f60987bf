/*
 * Keeps one three-argument and one two-argument composable lambda as shared static singletons.
 * Both are built once when the class is initialized, and each is wrapped in a ComposableLambdaImpl
 * with its own fixed key.
 */
package dev.calsator.photok.backup.ui.restore;

import androidx.compose.material3.BadgeKt$$ExternalSyntheticLambda1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.viewinterop.AndroidView_androidKt$$ExternalSyntheticLambda9;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$RestoreBackupCanceledKt {
    public static final ComposableSingletons$RestoreBackupCanceledKt INSTANCE = new ComposableSingletons$RestoreBackupCanceledKt();
    /**
     * Typed Function3 rather than Function2, so anyone invoking it through the getter must supply
     * three arguments.
     */
    private static Function3 lambda1;
    private static Function2 lambda2;

    static {
        BadgeKt$$ExternalSyntheticLambda1 function5 = new BadgeKt$$ExternalSyntheticLambda1(10);
        lambda1 = new ComposableLambdaImpl(function5, false, 1784859295);

        AndroidView_androidKt$$ExternalSyntheticLambda9 function52 = new AndroidView_androidKt$$ExternalSyntheticLambda9(8);
        lambda2 = new ComposableLambdaImpl(function52, false, 1434241828);
    }

    /**
     * Hands out the Function3 instance, and the number in this method's name matches that lambda's
     * key.
     */
    public static Function3 getLambda$1784859295$app() {
        return lambda1;
    }
}
