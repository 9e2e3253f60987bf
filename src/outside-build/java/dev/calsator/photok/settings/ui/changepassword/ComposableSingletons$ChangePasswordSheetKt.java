/*
 * Holds four composable lambdas as static singletons, built once at class initialization so
 * repeated reads return the same object. Each wraps a lambda object created with its own integer
 * argument and a false flag, keyed by the number in its field name. Two of them take two arguments
 * and two take three, and the getters expose three of them.
 */
package dev.calsator.photok.settings.ui.changepassword;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import dev.calsator.photok.settings.ui.AboutScreenKt$$ExternalSyntheticLambda1;
import dev.calsator.photok.settings.ui.compose.SettingsScreenKt$$ExternalSyntheticLambda7;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$ChangePasswordSheetKt {
    public static final ComposableSingletons$ChangePasswordSheetKt INSTANCE = new ComposableSingletons$ChangePasswordSheetKt();
    private static Function2 _lambda$_1538240751 = new ComposableLambdaImpl(
            new AboutScreenKt$$ExternalSyntheticLambda1(19),
            false,
            -1538240751
    );
    /**
     * The three-argument lambdas wrap SettingsScreenKt lambda objects, while the two-argument ones
     * wrap AboutScreenKt objects.
     */
    private static Function3 lambda$777886549 = new ComposableLambdaImpl(
            new SettingsScreenKt$$ExternalSyntheticLambda7(12),
            false,
            777886549
    );
    private static Function3 _lambda$_365726852 = new ComposableLambdaImpl(
            new SettingsScreenKt$$ExternalSyntheticLambda7(13),
            false,
            -365726852
    );
    private static Function2 lambda$1031312204 = new ComposableLambdaImpl(
            new AboutScreenKt$$ExternalSyntheticLambda1(20),
            false,
            1031312204
    );

    public static Function2 getLambda$_1538240751$app() {
        return _lambda$_1538240751;
    }

    public static Function3 getLambda$_365726852$app() {
        return _lambda$_365726852;
    }

    public static Function3 getLambda$777886549$app() {
        return lambda$777886549;
    }
}
