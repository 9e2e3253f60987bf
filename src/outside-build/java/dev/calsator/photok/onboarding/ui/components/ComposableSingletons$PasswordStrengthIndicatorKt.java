/*
 * Builds two composable lambdas once, when the class loads, and keeps them in private static
 * fields so the same instances are reused. Each wraps the shared lambda class with its own
 * selector, 25 or 26, and a fixed integer key.
 */
package dev.calsator.photok.onboarding.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import dev.calsator.photok.main.ui.StartupSheetsKt$$ExternalSyntheticLambda0;

import kotlin.jvm.functions.Function2;

/** Static [ComposableLambda] instances for [PasswordStrengthIndicator]. */
public final class ComposableSingletons$PasswordStrengthIndicatorKt {

    public static final ComposableSingletons$PasswordStrengthIndicatorKt INSTANCE = new ComposableSingletons$PasswordStrengthIndicatorKt();

    private static Function2 firstContentLambda;
    private static Function2 secondContentLambda;

    static {
        StartupSheetsKt$$ExternalSyntheticLambda0 firstContent = new StartupSheetsKt$$ExternalSyntheticLambda0(25);
        firstContentLambda = new ComposableLambdaImpl(firstContent, false, -1754321494);
        StartupSheetsKt$$ExternalSyntheticLambda0 secondContent = new StartupSheetsKt$$ExternalSyntheticLambda0(26);
        secondContentLambda = new ComposableLambdaImpl(secondContent, false, -370345399);
    }
}
