/*
 * Creates four composable lambdas once during class initialization, three taking two arguments and
 * one taking three, and keeps them in private static fields. Three of them have public getters
 * named after the key given to their ComposableLambdaImpl, so every caller of a getter receives
 * the same instance.
 */
package dev.calsator.photok.backup.ui.restore;

import androidx.compose.material3.BadgeKt$$ExternalSyntheticLambda1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.viewinterop.AndroidView_androidKt$$ExternalSyntheticLambda9;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$RestoreBackupOverviewKt {
    public static final ComposableSingletons$RestoreBackupOverviewKt INSTANCE = new ComposableSingletons$RestoreBackupOverviewKt();
    private static Function2 lambda1;
    private static Function2 lambda2;
    private static Function3 lambda3;
    private static Function2 lambda4;

    static {
        // Each lambda is built and wrapped in turn, with a different key for each wrapper.
        AndroidView_androidKt$$ExternalSyntheticLambda9 function5 = new AndroidView_androidKt$$ExternalSyntheticLambda9(14);
        lambda1 = new ComposableLambdaImpl(function5, false, -1413310115);

        AndroidView_androidKt$$ExternalSyntheticLambda9 function52 = new AndroidView_androidKt$$ExternalSyntheticLambda9(15);
        lambda2 = new ComposableLambdaImpl(function52, false, -2092698435);

        BadgeKt$$ExternalSyntheticLambda1 function53 = new BadgeKt$$ExternalSyntheticLambda1(12);
        lambda3 = new ComposableLambdaImpl(function53, false, 1399662600);

        AndroidView_androidKt$$ExternalSyntheticLambda9 function54 = new AndroidView_androidKt$$ExternalSyntheticLambda9(16);
        lambda4 = new ComposableLambdaImpl(function54, false, -1204210108);
    }

    /**
     * Each getter returns a field that is set once in the static block, so repeated calls give
     * back the identical object.
     */
    public static Function2 getLambda$_1413310115$app() {
        return lambda1;
    }

    public static Function2 getLambda$_2092698435$app() {
        return lambda2;
    }

    /**
     * The only getter typed Function3, so its lambda takes one more argument than the others.
     */
    public static Function3 getLambda$1399662600$app() {
        return lambda3;
    }
}
