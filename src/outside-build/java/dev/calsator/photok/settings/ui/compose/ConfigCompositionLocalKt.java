/*
 * Exposes one static composition local, LocalConfig, through a getter. Because the local is
 * static, changing its provided value recomposes everything under the provider, not just the code
 * that reads it.
 */
package dev.calsator.photok.settings.ui.compose;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import dev.calsator.photok.review.InAppReview$$ExternalSyntheticLambda0;

public final class ConfigCompositionLocalKt {

    public static final int $r8$clinit = 0;

    private static final ProvidableCompositionLocal LocalConfig = new StaticProvidableCompositionLocal(
            1,
            new InAppReview$$ExternalSyntheticLambda0(20)
    );

    public static final ProvidableCompositionLocal getLocalConfig() {
        return LocalConfig;
    }
}
