/*
 * Draws a Surface with corners rounded to 18 that holds a content lambda built from the icon,
 * value and label. The drawing is skipped when no input changed. After the group ends, it stores a
 * restart lambda that captures the same arguments, so the runtime can recompose this card on its
 * own.
 */
package dev.calsator.photok.backup.ui.restore;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.Expect_jvmKt;
import androidx.compose.ui.Modifier;

public final class StatCardKt {
    public static final void StatCard(int icon, int changed, GapComposer composer, Modifier modifier, String label, String value) {
        // getClass throws on a null label or value before the group starts.
        label.getClass();
        value.getClass();
        composer.startRestartGroup(-947632875);
        // Two bits per parameter, changed/same: label 4/2, icon 32/16, value 256/128, modifier
        // 2048/1024.
        int flags = ((changed & 6) == 0 ? (composer.changed(label) ? 4 : 2) | changed : changed)
                | (composer.changed(icon) ? 32 : 16);
        // The value is compared only when the caller's 0x180 bits are empty; the icon and modifier
        // are always compared.
        int dirty = ((changed & 0x180) == 0 ? flags | (composer.changed(value) ? 256 : 128) : flags)
                | (composer.changed(modifier) ? 2048 : 1024);
        // If all four parameters are the same, the flags give 2|16|128|1024 = 1170, so with bit 0
        // clear the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // dirty >> 9 & 0xe moves the modifier's 1024/2048 bits down to 2/4, the slot for
            // Surface's first argument.
            SurfaceKt.Surface_T9BRK9s(modifier, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(18.0F), 0L, 0L, 6.0F,
                    0.0F,
                    Expect_jvmKt.rememberComposableLambda(1439987760,
                            new StatCardKt$$ExternalSyntheticLambda0(icon, value, label), composer),
                    composer, dirty >> 9 & 0xe | 0xc06000, 108);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // This captures the incoming changed value rather than dirty; the lambda adds bit 1
            // when it replays.
            scope.block = new StatCardKt$$ExternalSyntheticLambda1(label, icon, value, modifier, changed);
        }
    }
}
