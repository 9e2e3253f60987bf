/*
 * Builds one composable lambda in the static initializer by wrapping the shared lambda class
 * constructed with argument 9. A getter exposes it, and every call returns that same instance.
 */
package dev.calsator.photok.gallery.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import dev.calsator.photok.main.ui.StartupSheetsKt$$ExternalSyntheticLambda0;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$GalleryScreenKt {
    public static final ComposableSingletons$GalleryScreenKt INSTANCE = new ComposableSingletons$GalleryScreenKt();
    private static Function2 screenLambda;

    static {
        StartupSheetsKt$$ExternalSyntheticLambda0 screenContent = new StartupSheetsKt$$ExternalSyntheticLambda0(9);
        screenLambda = new ComposableLambdaImpl(screenContent, false, 442456720);
    }

    /**
     * The field is assigned only in the static initializer, so the getter returns the single
     * wrapper created there.
     */
    public static Function2 getLambda$442456720$app() {
        return screenLambda;
    }
}
