/*
 * Builds two composable lambdas once, in the static initializer, each wrapping the shared lambda
 * class with its own selector and fixed key. The static method below draws a Material Surface
 * whose content is the stored header content lambda, coloured from the current Material color
 * scheme. It skips that work when the composer allows.
 */
package dev.calsator.photok.onboarding.ui.components;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import dev.calsator.photok.main.ui.StartupSheetsKt$$ExternalSyntheticLambda0;

import kotlin.jvm.functions.Function2;

/** Static [ComposableLambda] instances for [OnboardingBrandHeader]. */
public final class ComposableSingletons$OnboardingBrandHeaderKt {

    public static final ComposableSingletons$OnboardingBrandHeaderKt INSTANCE = new ComposableSingletons$OnboardingBrandHeaderKt();

    private static Function2 headerContentLambda;
    private static Function2 headerLambda;

    static {
        // Selectors 23 and 24 choose the bodies of the shared lambda class; the keys stay fixed so
        // the composer can match these lambdas across compositions.
        StartupSheetsKt$$ExternalSyntheticLambda0 headerContent = new StartupSheetsKt$$ExternalSyntheticLambda0(23);
        headerContentLambda = new ComposableLambdaImpl(headerContent, false, -1957343635);
        StartupSheetsKt$$ExternalSyntheticLambda0 header = new StartupSheetsKt$$ExternalSyntheticLambda0(24);
        headerLambda = new ComposableLambdaImpl(header, false, -1197660078);
    }

    public static final void lambda__1197660078$lambda$0(int changed, GapComposer composer) {
        // Executes unless the low two bits of changed equal 2 and the composer permits a skip. For
        // example, changed 2 may skip, while changed 0 runs the body.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The color scheme is read from the composition local inside the body, so a theme
            // change reaches this Surface on the next execution.
            StaticProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.LocalColorScheme;
            // Primary fills the third argument and surface the fourth; headerContentLambda is the
            // content, and the two trailing integers are fixed flags.
            SurfaceKt.Surface_T9BRK9s(
                null,
                null,
                ((ColorScheme) composer.consume(colorSchemeLocal)).getPrimary(),
                ((ColorScheme) composer.consume(colorSchemeLocal)).getSurface(),
                0.0f,
                0.0f,
                headerContentLambda,
                composer,
                12582912,
                115
            );
        } else {
            // Skipping keeps the header composed earlier in place.
            composer.skipToGroupEnd();
        }
    }
}
