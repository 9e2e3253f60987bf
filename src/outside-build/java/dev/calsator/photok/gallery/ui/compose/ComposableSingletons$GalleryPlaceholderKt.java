/*
 * Builds two composable lambdas once, in the static initializer. Each one wraps the same shared
 * lambda class, constructed with a different integer argument. A static function draws a Material
 * 3 Surface with surfaceLambda as its content.
 */
package dev.calsator.photok.gallery.ui.compose;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import dev.calsator.photok.main.ui.StartupSheetsKt$$ExternalSyntheticLambda0;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$GalleryPlaceholderKt {
    public static final ComposableSingletons$GalleryPlaceholderKt INSTANCE = new ComposableSingletons$GalleryPlaceholderKt();
    private static Function2 surfaceLambda;
    private static Function2 placeholderLambda;

    static {
        // surfaceLambda has to be set before the function below passes it to Surface. Calling that
        // static method first initializes the class, so this initializer always runs before it.
        StartupSheetsKt$$ExternalSyntheticLambda0 surfaceContent = new StartupSheetsKt$$ExternalSyntheticLambda0(7);
        surfaceLambda = new ComposableLambdaImpl(surfaceContent, false, 1798291438);
        StartupSheetsKt$$ExternalSyntheticLambda0 placeholderContent = new StartupSheetsKt$$ExternalSyntheticLambda0(8);
        placeholderLambda = new ComposableLambdaImpl(placeholderContent, false, -1087665837);
    }

    /**
     * The two bit tests on $changed are handed to shouldExecute, and the composer decides whether
     * this group runs.
     */
    public static final void lambda__1087665837$lambda$0(int $changed, GapComposer $composer) {
        // Skip recomposition when the inputs are unchanged
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            SurfaceKt.Surface_T9BRK9s(null, null, 0L, 0L, 0.0F, 0.0F, surfaceLambda, $composer, 12582912, 127);
        } else {
            // When the group does not run, skipToGroupEnd moves the composer past this group's
            // contents instead of emitting the Surface again.
            $composer.skipToGroupEnd();
        }
    }
}
