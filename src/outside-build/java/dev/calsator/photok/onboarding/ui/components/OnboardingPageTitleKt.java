/*
 * Draws the given text as a title in the theme's headline-small style with semibold weight. It
 * follows the same restart-group pattern as the subtitle: it skips when the text is unchanged and
 * the composer allows, and registers a restart lambda with selector 0 so recomposition calls it
 * again.
 */
package dev.calsator.photok.onboarding.ui.components;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class OnboardingPageTitleKt {
    public static final void OnboardingPageTitle(String text, Modifier modifier, GapComposer $composer, int $changed) {
        Modifier modifier2;

        $composer.startRestartGroup(-1596448474);
        // The modifier parameter is always treated as using its default value.
        int $dirty = $changed | ($composer.changed(text) ? 4 : 2) | 48;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            TextStyle titleStyle = ((Typography) $composer.consume(TypographyKt.LocalTypography)).getHeadlineSmall();
            FontWeight weight = FontWeight.SemiBold;
            modifier2 = Modifier.Companion;

            // The semibold weight goes in as its own argument next to the headline style rather
            // than being merged into the style.
            TextKt.Text_Nvy7gAk(text, modifier2, 0L, null, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer, ($dirty & 14) | 1572912, 0, 131004);
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }

        RecomposeScopeImpl updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            // Selector 0 makes the restart lambda call OnboardingPageTitle again with this text
            // and modifier2.
            updateScope.updateScope(new OnboardingPageTitleKt$$ExternalSyntheticLambda0(text, modifier2, $changed, 0));
        }

    }
}
