/*
 * Keeps two static ComposableLambdaImpl singletons, one Function3 and one Function2, each wrapping
 * a lambda object built with its own int and paired with a fixed key; only the Function3 field has
 * a getter.
 */
package dev.calsator.photok.telemetry.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import dev.calsator.photok.settings.ui.compose.SettingsScreenKt$$ExternalSyntheticLambda7;

import io.ktor.client.plugins.HttpRequestRetryConfig$$ExternalSyntheticLambda1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$TelemetryExplanationSheetKt {

    public static final ComposableSingletons$TelemetryExplanationSheetKt INSTANCE = new ComposableSingletons$TelemetryExplanationSheetKt();

    private static Function3 explanationSheetLambda1 = new ComposableLambdaImpl(
            new SettingsScreenKt$$ExternalSyntheticLambda7(23),
            false,
            -2070776627
    );

    private static Function2 explanationSheetLambda2 = new ComposableLambdaImpl(
            new HttpRequestRetryConfig$$ExternalSyntheticLambda1(13, (byte) 0),
            false,
            -415678513
    );

    /**
     * A negative key appears in the name with an underscore for the minus: key -2070776627 gives
     * getLambda$_2070776627$app.
     */
    public static Function3 getLambda$_2070776627$app() {
        return explanationSheetLambda1;
    }

}
