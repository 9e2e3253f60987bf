/*
 * Builds three composable lambdas once, in the static initializer, each wrapping the shared lambda
 * class with its own integer selector and a fixed integer key. Only the sheet content lambda is
 * handed out, through its getter. The static method below draws a Material Surface whose content
 * is the stored surface content lambda, and it skips that work when the composer allows.
 */
package dev.calsator.photok.onboarding.ui.components;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import dev.calsator.photok.main.ui.StartupSheetsKt$$ExternalSyntheticLambda0;
import dev.calsator.photok.settings.ui.compose.SettingsScreenKt$$ExternalSyntheticLambda7;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Static [ComposableLambda] instances for [CrackTimeExplanationSheet]. */
public final class ComposableSingletons$CrackTimeExplanationSheetKt {

    public static final ComposableSingletons$CrackTimeExplanationSheetKt INSTANCE = new ComposableSingletons$CrackTimeExplanationSheetKt();

    private static Function3 sheetContentLambda;
    private static Function2 surfaceContentLambda;
    private static Function2 surfaceLambda;

    static {
        // The integer passed to the shared lambda class selects which body it runs; the key given
        // to ComposableLambdaImpl stays fixed so the same lambda is identified across
        // compositions.
        SettingsScreenKt$$ExternalSyntheticLambda7 sheetContent = new SettingsScreenKt$$ExternalSyntheticLambda7(2);
        sheetContentLambda = new ComposableLambdaImpl(sheetContent, false, 281256458);
        StartupSheetsKt$$ExternalSyntheticLambda0 surfaceContent = new StartupSheetsKt$$ExternalSyntheticLambda0(21);
        surfaceContentLambda = new ComposableLambdaImpl(surfaceContent, false, 917978183);
        StartupSheetsKt$$ExternalSyntheticLambda0 surface = new StartupSheetsKt$$ExternalSyntheticLambda0(22);
        surfaceLambda = new ComposableLambdaImpl(surface, false, -1017660436);
    }

    public static Function3 getLambda$281256458$app() {
        return sheetContentLambda;
    }

    public static final void lambda__1017660436$lambda$0(int changed, GapComposer composer) {
        // The second argument is true unless the low two bits of changed equal 2. For example,
        // changed 2 gives false and may let the composer skip, while changed 0 or 1 gives true and
        // runs the body.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Null and zero are passed for the leading arguments, surfaceContentLambda is passed
            // as the content, and the two trailing integers are fixed flags.
            SurfaceKt.Surface_T9BRK9s(
                null, null, 0L, 0L, 0.0f, 0.0f,
                surfaceContentLambda,
                composer, 12582912, 127);
        } else {
            // Skipping leaves the previously composed content of this group unchanged.
            composer.skipToGroupEnd();
        }
    }
}
