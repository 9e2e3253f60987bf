/*
 * Sets up four composable lambdas during class initialization, each with a fixed key: two of two
 * arguments, one of three, and a fourth that wraps a RestoreLogKt lambda instance. The first three
 * are handed out through getters, so every caller shares one instance of each.
 */
package dev.calsator.photok.backup.ui.restore;

import androidx.compose.material3.BadgeKt$$ExternalSyntheticLambda1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.viewinterop.AndroidView_androidKt$$ExternalSyntheticLambda9;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$RestoreBackupValidationFailedKt {
    public static final ComposableSingletons$RestoreBackupValidationFailedKt INSTANCE = new ComposableSingletons$RestoreBackupValidationFailedKt();
    private static Function2 lambda1;
    private static Function2 lambda2;
    private static Function3 lambda3;
    private static Function2 lambda4;

    static {
        AndroidView_androidKt$$ExternalSyntheticLambda9 function5 = new AndroidView_androidKt$$ExternalSyntheticLambda9(28);
        lambda1 = new ComposableLambdaImpl(function5, false, 1282251117);

        AndroidView_androidKt$$ExternalSyntheticLambda9 function52 = new AndroidView_androidKt$$ExternalSyntheticLambda9(29);
        lambda2 = new ComposableLambdaImpl(function52, false, 523996365);

        BadgeKt$$ExternalSyntheticLambda1 function53 = new BadgeKt$$ExternalSyntheticLambda1(13);
        lambda3 = new ComposableLambdaImpl(function53, false, -1056906654);

        // Unlike the other three, this one is built with an int and a byte argument, but it is
        // wrapped the same way with its own key.
        RestoreLogKt$$ExternalSyntheticLambda4 function54 = new RestoreLogKt$$ExternalSyntheticLambda4(1, (byte) 0);
        lambda4 = new ComposableLambdaImpl(function54, false, 605291696);
    }

    /**
     * Typed Function3, so invoking it needs three arguments, while the lambdas from the other two
     * getters take two.
     */
    public static Function3 getLambda$_1056906654$app() {
        return lambda3;
    }

    public static Function2 getLambda$1282251117$app() {
        return lambda1;
    }

    public static Function2 getLambda$523996365$app() {
        return lambda2;
    }
}
