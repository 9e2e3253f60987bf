/*
 * Holds eight composable lambdas as static singletons built at class initialization, plus two
 * bodies that wrap content in the app theme. Seven take two arguments and wrap AboutScreenKt
 * lambda objects; one takes three and wraps a SettingsScreenKt object, and each key equals the
 * number in its field name. The two static methods pass specific fields to AppTheme as content, so
 * renaming or reordering those fields means updating the methods.
 */
package dev.calsator.photok.settings.ui.compose;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import dev.calsator.photok.settings.ui.AboutScreenKt$$ExternalSyntheticLambda1;
import dev.calsator.photok.ui.theme.ThemeKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$SettingsScreenKt {
    public static final ComposableSingletons$SettingsScreenKt INSTANCE = new ComposableSingletons$SettingsScreenKt();
    private static Function2 lambda$1738145674 = new ComposableLambdaImpl(
            new AboutScreenKt$$ExternalSyntheticLambda1(21),
            false,
            1738145674
    );
    private static Function2 lambda$1664641820 = new ComposableLambdaImpl(
            new AboutScreenKt$$ExternalSyntheticLambda1(22),
            false,
            1664641820
    );
    private static Function2 lambda$1014685540 = new ComposableLambdaImpl(
            new AboutScreenKt$$ExternalSyntheticLambda1(23),
            false,
            1014685540
    );
    private static Function3 _lambda$_934519197 = new ComposableLambdaImpl(
            new SettingsScreenKt$$ExternalSyntheticLambda7(14),
            false,
            -934519197
    );
    /**
     * Used as the AppTheme content in lambda_141113157$lambda$0.
     */
    private static Function2 _lambda$_568925169 = new ComposableLambdaImpl(
            new AboutScreenKt$$ExternalSyntheticLambda1(24),
            false,
            -568925169
    );
    private static Function2 lambda$141113157 = new ComposableLambdaImpl(
            new AboutScreenKt$$ExternalSyntheticLambda1(25),
            false,
            141113157
    );
    /**
     * Used as the AppTheme content in lambda__690469137$lambda$0.
     */
    private static Function2 _lambda$_1863418183 = new ComposableLambdaImpl(
            new AboutScreenKt$$ExternalSyntheticLambda1(26),
            false,
            -1863418183
    );
    private static Function2 _lambda$_690469137 = new ComposableLambdaImpl(
            new AboutScreenKt$$ExternalSyntheticLambda1(27),
            false,
            -690469137
    );

    public static Function3 getLambda$_934519197$app() {
        return _lambda$_934519197;
    }

    public static Function2 getLambda$1014685540$app() {
        return lambda$1014685540;
    }

    public static Function2 getLambda$1738145674$app() {
        return lambda$1738145674;
    }

    // Wraps the preview content in the app theme
    public static final void lambda_141113157$lambda$0(int changed, GapComposer composer) {
        // The low bit of changed, and whether its two low bits differ from 2, go to shouldExecute.
        // For changed = 2 that gives 0 and false; for changed = 3 it gives 1 and true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The class is initialized before this static method can run, so the content field is
            // already set when it is read here.
            ThemeKt.AppTheme(48, composer, _lambda$_568925169, false);
        } else {
            // When shouldExecute declines, skipping to the group end keeps the previously composed
            // output.
            composer.skipToGroupEnd();
        }
    }

    // Wraps the preview content in the app theme
    public static final void lambda__690469137$lambda$0(int changed, GapComposer composer) {
        // Same check as the other theme wrapper: bit 0 of changed, and whether (changed & 3)
        // differs from 2.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ThemeKt.AppTheme(48, composer, _lambda$_1863418183, false);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
