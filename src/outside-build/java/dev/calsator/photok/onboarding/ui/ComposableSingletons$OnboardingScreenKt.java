/*
 * Holds three composable lambdas for the onboarding screen as static fields. Each is created once
 * at class load by wrapping a shared lambda, built with a numeric argument, in a
 * ComposableLambdaImpl keyed by a fixed integer. The getters hand back those same objects, so
 * every call site reuses one instance.
 */
package dev.calsator.photok.onboarding.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import dev.calsator.photok.gallery.components.PhotoGalleryKt$$ExternalSyntheticLambda0;
import dev.calsator.photok.settings.ui.compose.SettingsScreenKt$$ExternalSyntheticLambda7;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$OnboardingScreenKt {

    public static final ComposableSingletons$OnboardingScreenKt INSTANCE = new ComposableSingletons$OnboardingScreenKt();

    /**
     * The third constructor argument is the key, and it equals the number in the name of the
     * field.
     */
    private static Function3 _lambda$_755164620 = new ComposableLambdaImpl(new PhotoGalleryKt$$ExternalSyntheticLambda0(28), false, -755164620);

    private static Function3 _lambda$_551896915 = new ComposableLambdaImpl(new PhotoGalleryKt$$ExternalSyntheticLambda0(29), false, -551896915);

    private static Function3 lambda$262843717 = new ComposableLambdaImpl(new SettingsScreenKt$$ExternalSyntheticLambda7(1), false, 262843717);

    private ComposableSingletons$OnboardingScreenKt() {
    }

    /**
     * Each getter returns the static field itself, so repeated calls give the identical Function3.
     */
    public static Function3 getLambda$_551896915$app() {
        return _lambda$_551896915;
    }

    public static Function3 getLambda$_755164620$app() {
        return _lambda$_755164620;
    }

    public static Function3 getLambda$262843717$app() {
        return lambda$262843717;
    }
}
