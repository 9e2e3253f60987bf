/*
 * Keeps two Compose lambdas as static singletons. Each is wrapped once in ComposableLambdaImpl
 * with a fixed integer key when the class initializes, and static getters return that same
 * instance on every call.
 */
package dev.calsator.photok.gallery.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$AlbumPickerDialogKt {
    public static final ComposableSingletons$AlbumPickerDialogKt INSTANCE = new ComposableSingletons$AlbumPickerDialogKt();
    /**
     * The key -439996419 matches the field name, with the leading underscore standing for the
     * minus sign.
     */
    private static Function2 _lambda$_439996419 = new ComposableLambdaImpl(new ComposableSingletons$AlbumsGridKt$$ExternalSyntheticLambda0(13), false, -439996419);
    private static Function2 lambda$1493725002 = new ComposableLambdaImpl(new ComposableSingletons$AlbumsGridKt$$ExternalSyntheticLambda0(14), false, 1493725002);

    public static Function2 getLambda$_439996419$app() {
        return _lambda$_439996419;
    }

    public static Function2 getLambda$1493725002$app() {
        return lambda$1493725002;
    }
}
