/*
 * Keeps four Compose lambdas as static singletons. Each is built once, when the class initializes,
 * by wrapping a lambda object in ComposableLambdaImpl together with a fixed integer key. Three of
 * them are handed out through static getters, which return the same instance on every call.
 */
package dev.calsator.photok.gallery.albums.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import dev.calsator.photok.gallery.components.ComposableSingletons$AlbumsGridKt$$ExternalSyntheticLambda0;
import dev.calsator.photok.gallery.components.PhotoGalleryKt$$ExternalSyntheticLambda0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$CreateAlbumDialogKt {
    public static final ComposableSingletons$CreateAlbumDialogKt INSTANCE = new ComposableSingletons$CreateAlbumDialogKt();
    /**
     * The integer key given to ComposableLambdaImpl is the same number that appears in the field
     * name, with a leading underscore standing for a minus sign.
     */
    private static Function2 lambda$12642037 = new ComposableLambdaImpl(new ComposableSingletons$AlbumsGridKt$$ExternalSyntheticLambda0(5), false, 12642037);
    private static Function3 _lambda$_1951948851 = new ComposableLambdaImpl(new PhotoGalleryKt$$ExternalSyntheticLambda0(8), false, -1951948851);
    private static Function3 _lambda$_1314449606 = new ComposableLambdaImpl(new PhotoGalleryKt$$ExternalSyntheticLambda0(9), false, -1314449606);
    private static Function2 lambda$589975309 = new ComposableLambdaImpl(new ComposableSingletons$AlbumsGridKt$$ExternalSyntheticLambda0(6), false, 589975309);

    /**
     * Returns the stored instance rather than building a new wrapper, so every caller shares a
     * single object.
     */
    public static Function3 getLambda$_1314449606$app() {
        return _lambda$_1314449606;
    }

    public static Function3 getLambda$_1951948851$app() {
        return _lambda$_1951948851;
    }

    public static Function2 getLambda$12642037$app() {
        return lambda$12642037;
    }
}
