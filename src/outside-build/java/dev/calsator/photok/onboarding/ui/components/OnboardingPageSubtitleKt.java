/*
 * Draws the given text as a subtitle in the theme's body-large style and on-surface-variant color.
 * It runs inside a restart group: it skips when the text is unchanged and the composer allows, and
 * on leaving the group it registers a restart lambda with selector 1 so recomposition can call it
 * again with the same arguments.
 */
package dev.calsator.photok.onboarding.ui.components;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class OnboardingPageSubtitleKt {
    public static final void OnboardingPageSubtitle(String text, Modifier modifier, GapComposer $composer, int $changed) {
        Modifier modifier2;

        $composer.startRestartGroup(193916232);
        // The modifier parameter is always treated as using its default value.
        int $dirty = $changed | ($composer.changed(text) ? 4 : 2) | 48;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            TextStyle bodyLarge = ((Typography) $composer.consume(TypographyKt.LocalTypography)).getBodyLarge();
            long onSurfaceVariant = ((ColorScheme) $composer.consume(ColorSchemeKt.LocalColorScheme)).getOnSurfaceVariant();
            // The caller's modifier is replaced, and this value is also the one the restart lambda
            // captures below.
            modifier2 = Modifier.Companion;

            // Style and color are read from composition locals on each execution, so a theme
            // change restyles the subtitle.
            TextKt.Text_Nvy7gAk(text, modifier2, onSurfaceVariant, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyLarge, $composer, $dirty & 126, 0, 131064);
        } else {
            $composer.skipToGroupEnd();
            // On skip the caller's modifier is carried into the restart lambda unchanged.
            modifier2 = modifier;
        }

        RecomposeScopeImpl updateScope = $composer.endRestartGroup();
        // A null scope means there is no restart to register.
        if (updateScope != null) {
            updateScope.updateScope(new OnboardingPageTitleKt$$ExternalSyntheticLambda0(text, modifier2, $changed, 1));
        }

    }
}
