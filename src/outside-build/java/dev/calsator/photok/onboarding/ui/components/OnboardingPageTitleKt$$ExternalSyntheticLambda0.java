/*
 * Carries the text and modifier of a title or subtitle call so the composer can re-run it. Each of
 * those composables creates one, with its own selector, when its restart group ends. invoke then
 * calls the matching composable with the composer from the first argument and changed flags
 * rebuilt from 1.
 */
package dev.calsator.photok.onboarding.ui.components;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts the onboarding title (class id 0) or subtitle (any other class id) on recomposition. */
public final class OnboardingPageTitleKt$$ExternalSyntheticLambda0 implements Function2 {
    public final Modifier $modifier;
    public final String $text;
    public final int classId;

    // The changed flags are not kept; recomposition always passes 1.
    public OnboardingPageTitleKt$$ExternalSyntheticLambda0(String str, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.$text = str;
        this.$modifier = modifier;
    }

    /**
     * The second argument is ignored, and every branch returns Unit.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.classId) {
            case 0:
                OnboardingPageTitleKt.OnboardingPageTitle(this.$text, this.$modifier, (GapComposer) p0, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;

            default:
                OnboardingPageSubtitleKt.OnboardingPageSubtitle(this.$text, this.$modifier, (GapComposer) p0, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;

        }
    }
}
