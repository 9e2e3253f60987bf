/*
 * Keeps four static ComposableLambdaImpl singletons, three Function3 and one Function2, each
 * wrapping a lambda object made with its own int (24, 25, 26 or 14) and a fixed key. Each of the
 * three Function3 fields has a getter named after its key, with a leading underscore standing in
 * for a minus sign.
 */
package dev.calsator.photok.telemetry.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import dev.calsator.photok.settings.ui.compose.SettingsScreenKt$$ExternalSyntheticLambda7;

import io.ktor.client.plugins.HttpRequestRetryConfig$$ExternalSyntheticLambda1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$TelemetryOptInQuestionSheetKt {

    public static final ComposableSingletons$TelemetryOptInQuestionSheetKt INSTANCE = new ComposableSingletons$TelemetryOptInQuestionSheetKt();

    private static Function3 optInLambda1 = new ComposableLambdaImpl(
            new SettingsScreenKt$$ExternalSyntheticLambda7(24),
            false,
            -1302436202
    );

    private static Function2 optInLambda4 = new ComposableLambdaImpl(
            new HttpRequestRetryConfig$$ExternalSyntheticLambda1(14, (byte) 0),
            false,
            -455367564
    );

    private static Function3 optInLambda3 = new ComposableLambdaImpl(
            new SettingsScreenKt$$ExternalSyntheticLambda7(26),
            false,
            315002239
    );

    public static Function3 getLambda$_1302436202$app() {
        return optInLambda1;
    }

    /**
     * Returns optInLambda2, key -884886260; it is declared below yet already set, since class
     * initialization completes before an outside call can enter this static method.
     */
    public static Function3 getLambda$_884886260$app() {
        return optInLambda2;
    }

    public static Function3 getLambda$315002239$app() {
        return optInLambda3;
    }

    private static Function3 optInLambda2 = new ComposableLambdaImpl(
            new SettingsScreenKt$$ExternalSyntheticLambda7(25),
            false,
            -884886260
    );

}
