/*
 * Keeps four composable lambdas as static singletons, created once during class initialization and
 * handed out by getters, so every caller gets the same object. Each wraps a lambda object built
 * with its own integer argument, a false flag and a key equal to the number in the field name.
 * Three take two arguments and one takes three.
 */
package dev.calsator.photok.settings.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import dev.calsator.photok.settings.ui.compose.SettingsScreenKt$$ExternalSyntheticLambda7;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$AboutScreenKt {
    public static final ComposableSingletons$AboutScreenKt INSTANCE = new ComposableSingletons$AboutScreenKt();
    private static Function2 _lambda$_725772192 = new ComposableLambdaImpl(
            new AboutScreenKt$$ExternalSyntheticLambda1(15),
            false,
            -725772192
    );
    private static Function2 lambda$1869251520 = new ComposableLambdaImpl(
            new AboutScreenKt$$ExternalSyntheticLambda1(16),
            false,
            1869251520
    );
    private static Function2 _lambda$_1851025805 = new ComposableLambdaImpl(
            new AboutScreenKt$$ExternalSyntheticLambda1(17),
            false,
            -1851025805
    );
    /**
     * The three-argument one wraps a SettingsScreenKt lambda object rather than an AboutScreenKt
     * one.
     */
    private static Function3 _lambda$_1906746532 = new ComposableLambdaImpl(
            new SettingsScreenKt$$ExternalSyntheticLambda7(11),
            false,
            -1906746532
    );

    public static Function2 getLambda$_1851025805$app() {
        return _lambda$_1851025805;
    }

    public static Function3 getLambda$_1906746532$app() {
        return _lambda$_1906746532;
    }

    public static Function2 getLambda$_725772192$app() {
        return _lambda$_725772192;
    }

    public static Function2 getLambda$1869251520$app() {
        return lambda$1869251520;
    }
}
