/*
 * Keeps Compose lambdas as static ComposableLambdaImpl singletons, each wrapping a lambda object
 * built with its own int and paired with a fixed int key. The Function2 fields all wrap
 * HttpRequestRetryConfig$$ExternalSyntheticLambda1 and the Function3 fields all wrap
 * SettingsScreenKt$$ExternalSyntheticLambda7. Some fields are exposed through getLambda getters
 * named after their key; others are read by the two composable bodies at the bottom, where the
 * Scaffold body passes sortingLambda7, whose key matches the TopAppBar body.
 */
package dev.calsator.photok.sort.ui;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import dev.calsator.photok.settings.ui.compose.SettingsScreenKt$$ExternalSyntheticLambda7;

import io.ktor.client.plugins.HttpRequestRetryConfig$$ExternalSyntheticLambda1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose lambda singletons used by the sorting menu.
 */
public final class ComposableSingletons$SortingMenuKt {

    public static final ComposableSingletons$SortingMenuKt INSTANCE = new ComposableSingletons$SortingMenuKt();

    /**
     * Static initializers run top to bottom, but none reads another field, so declaration order
     * does not change any value.
     */
    private static Function2 sortingLambda1 = new ComposableLambdaImpl(
            new HttpRequestRetryConfig$$ExternalSyntheticLambda1(9, (byte) 0),
            false,
            1487326701
    );

    private static Function2 sortingLambda7 = new ComposableLambdaImpl(
            new HttpRequestRetryConfig$$ExternalSyntheticLambda1(11, (byte) 0),
            false,
            -1241519662
    );

    private static Function3 sortingLambda6 = new ComposableLambdaImpl(
            new SettingsScreenKt$$ExternalSyntheticLambda7(21),
            false,
            958367491
    );

    private static Function2 sortingLambda5 = new ComposableLambdaImpl(
            new HttpRequestRetryConfig$$ExternalSyntheticLambda1(10, (byte) 0),
            false,
            -1908895858
    );

    /**
     * Returns sortingLambda1, whose key 1487326701 is the number in this getter's name; the other
     * getters follow the same pattern.
     */
    public static Function2 getLambda$1487326701$app() {
        return sortingLambda1;
    }

    public static Function3 getLambda$240692778$app() {
        return sortingLambda2;
    }

    public static Function3 getLambda$2078523667$app() {
        return sortingLambda3;
    }

    /**
     * Declared after the getters yet already set when they run, since class initialization
     * finishes before an outside call enters any static method.
     */
    private static Function3 sortingLambda8 = new ComposableLambdaImpl(
            new SettingsScreenKt$$ExternalSyntheticLambda7(22),
            false,
            -167788899
    );

    private static Function3 sortingLambda3 = new ComposableLambdaImpl(
            new SettingsScreenKt$$ExternalSyntheticLambda7(19),
            false,
            2078523667
    );

    private static Function2 sortingLambda9 = new ComposableLambdaImpl(
            new HttpRequestRetryConfig$$ExternalSyntheticLambda1(12, (byte) 0),
            false,
            1554746638
    );

    public static Function3 getLambda$2092226320$app() {
        return sortingLambda4;
    }

    private static Function3 sortingLambda4 = new ComposableLambdaImpl(
            new SettingsScreenKt$$ExternalSyntheticLambda7(20),
            false,
            2092226320
    );

    private static Function3 sortingLambda2 = new ComposableLambdaImpl(
            new SettingsScreenKt$$ExternalSyntheticLambda7(18),
            false,
            240692778
    );

    /**
     * Body sharing its number with sortingLambda9's key; it composes a Scaffold only when the
     * composer says it must execute.
     */
    public static final void lambda_1554746638$lambda$0(int changed, GapComposer composer) {
        // Only the two low bits of changed matter: values 0, 1 and 3 give a true second argument,
        // and changed = 2 gives (0, false), the only case that lets the composer skip.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Reads sortingLambda7 and sortingLambda8 during composition, after class
            // initialization has filled both fields.
            CardKt.Scaffold_TvnljyQ(
                    null,
                    sortingLambda7,
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    sortingLambda8,
                    composer,
                    805306416,
                    509
            );
        } else {
            // Skipping keeps the content composed earlier instead of rebuilding the Scaffold.
            composer.skipToGroupEnd();
        }
    }

    /**
     * Body whose number matches sortingLambda7's key, the lambda the Scaffold body passes on; it
     * builds a TopAppBar from sortingLambda5 and sortingLambda6.
     */
    public static final void lambda__1241519662$lambda$0(int changed, GapComposer composer) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AppBarKt.TopAppBar_GHTll3U(
                    sortingLambda5,
                    null,
                    null,
                    sortingLambda6,
                    0.0f,
                    null,
                    null,
                    composer,
                    3078,
                    246
            );
        } else {
            composer.skipToGroupEnd();
        }
    }
}
