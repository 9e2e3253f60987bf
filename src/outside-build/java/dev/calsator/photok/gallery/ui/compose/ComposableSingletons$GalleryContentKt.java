/*
 * Keeps three Compose lambdas as static singletons. Each is wrapped once in ComposableLambdaImpl
 * with a fixed integer key when the class initializes, and two of them are returned through static
 * getters that give back the same instance on every call.
 */
package dev.calsator.photok.gallery.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import dev.calsator.photok.main.ui.StartupSheetsKt$$ExternalSyntheticLambda0;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$GalleryContentKt {
    public static final ComposableSingletons$GalleryContentKt INSTANCE = new ComposableSingletons$GalleryContentKt();
    /**
     * Each lambda object gets its own integer argument, 4 to 6, and a key that matches its field
     * name, with the underscore standing for the minus sign.
     */
    private static Function2 _lambda$_1732738622 = new ComposableLambdaImpl(new StartupSheetsKt$$ExternalSyntheticLambda0(4), false, -1732738622);
    private static Function2 _lambda$_635354529 = new ComposableLambdaImpl(new StartupSheetsKt$$ExternalSyntheticLambda0(5), false, -635354529);
    private static Function2 _lambda$_1119056185 = new ComposableLambdaImpl(new StartupSheetsKt$$ExternalSyntheticLambda0(6), false, -1119056185);

    public static Function2 getLambda$_1732738622$app() {
        return _lambda$_1732738622;
    }

    public static Function2 getLambda$_635354529$app() {
        return _lambda$_635354529;
    }
}
