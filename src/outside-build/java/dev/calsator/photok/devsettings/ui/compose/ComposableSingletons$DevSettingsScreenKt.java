/*
 * Builds two Compose lambda wrappers once, in the static initializer, and keeps them in static
 * fields so every caller shares the same objects. Only the first is exposed through a getter.
 */
package dev.calsator.photok.devsettings.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import dev.calsator.photok.backup.ui.restore.RestoreLogKt$$ExternalSyntheticLambda4;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$DevSettingsScreenKt {
    public static final ComposableSingletons$DevSettingsScreenKt INSTANCE = new ComposableSingletons$DevSettingsScreenKt();
    private static Function2 _lambda$_369760574;
    private static Function2 lambda$415835139;

    static {
        // Both bodies come from RestoreLogKt$$ExternalSyntheticLambda4 instances built with 6 and
        // 7, so their behaviour is set in that class rather than here.
        RestoreLogKt$$ExternalSyntheticLambda4 lambda = new RestoreLogKt$$ExternalSyntheticLambda4(6, (byte) 0);
        _lambda$_369760574 = new ComposableLambdaImpl(lambda, false, -369760574);
        RestoreLogKt$$ExternalSyntheticLambda4 lambda1 = new RestoreLogKt$$ExternalSyntheticLambda4(7, (byte) 0);
        lambda$415835139 = new ComposableLambdaImpl(lambda1, false, 415835139);
    }

    public static Function2 getLambda$_369760574$app() {
        return _lambda$_369760574;
    }
}
