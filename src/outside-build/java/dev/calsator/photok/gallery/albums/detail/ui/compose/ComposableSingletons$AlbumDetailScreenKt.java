/*
 * Builds six composable lambdas once, in the static initializer, and hands them out through static
 * getters, so each getter returns the same object on every call. Four wrap instances of
 * RestoreLogKt's synthetic lambda class and two wrap AlbumsGrid's. Each is stored with false and a
 * number tied to its field name. The fields are private and assigned only here.
 */
package dev.calsator.photok.gallery.albums.detail.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import dev.calsator.photok.backup.ui.restore.RestoreLogKt$$ExternalSyntheticLambda4;
import dev.calsator.photok.gallery.components.ComposableSingletons$AlbumsGridKt$$ExternalSyntheticLambda0;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$AlbumDetailScreenKt {
    public static final ComposableSingletons$AlbumDetailScreenKt INSTANCE = new ComposableSingletons$AlbumDetailScreenKt();
    private static Function2 lambda$1445875725;
    private static Function2 lambda$1822749959;
    private static Function2 lambda$1866431152;
    private static Function2 lambda$268128152;
    private static Function2 lambda$386974919;
    private static Function2 lambda$39864604;

    static {
        // The four RestoreLogKt lambdas differ only in their first argument, 26 through 29, and
        // all pass a byte argument of 0.
        RestoreLogKt$$ExternalSyntheticLambda4 lambda0 = new RestoreLogKt$$ExternalSyntheticLambda4(26, (byte) 0);
        // The stored number is the field's digits, negated here; only lambda$39864604 keeps a
        // positive sign.
        lambda$1822749959 = new ComposableLambdaImpl(lambda0, false, -1822749959);
        RestoreLogKt$$ExternalSyntheticLambda4 lambda1 = new RestoreLogKt$$ExternalSyntheticLambda4(27, (byte) 0);
        lambda$268128152 = new ComposableLambdaImpl(lambda1, false, -268128152);
        RestoreLogKt$$ExternalSyntheticLambda4 lambda2 = new RestoreLogKt$$ExternalSyntheticLambda4(28, (byte) 0);
        lambda$1445875725 = new ComposableLambdaImpl(lambda2, false, -1445875725);
        RestoreLogKt$$ExternalSyntheticLambda4 lambda3 = new RestoreLogKt$$ExternalSyntheticLambda4(29, (byte) 0);
        lambda$1866431152 = new ComposableLambdaImpl(lambda3, false, -1866431152);
        // The two AlbumsGrid lambdas take 1 and 2 as their only argument.
        ComposableSingletons$AlbumsGridKt$$ExternalSyntheticLambda0 lambda4 = new ComposableSingletons$AlbumsGridKt$$ExternalSyntheticLambda0(1);
        lambda$39864604 = new ComposableLambdaImpl(lambda4, false, 39864604);
        ComposableSingletons$AlbumsGridKt$$ExternalSyntheticLambda0 lambda5 = new ComposableSingletons$AlbumsGridKt$$ExternalSyntheticLambda0(2);
        lambda$386974919 = new ComposableLambdaImpl(lambda5, false, -386974919);
    }

    /**
     * A leading underscore in a getter name marks a negative stored number, so this returns the
     * lambda wrapped with -1445875725.
     */
    public static Function2 getLambda$_1445875725$app() {
        return lambda$1445875725;
    }

    public static Function2 getLambda$_1822749959$app() {
        return lambda$1822749959;
    }

    public static Function2 getLambda$_1866431152$app() {
        return lambda$1866431152;
    }

    public static Function2 getLambda$_268128152$app() {
        return lambda$268128152;
    }

    public static Function2 getLambda$_386974919$app() {
        return lambda$386974919;
    }

    /**
     * This getter has no underscore, matching the positive 39864604 this lambda was wrapped with.
     */
    public static Function2 getLambda$39864604$app() {
        return lambda$39864604;
    }
}
