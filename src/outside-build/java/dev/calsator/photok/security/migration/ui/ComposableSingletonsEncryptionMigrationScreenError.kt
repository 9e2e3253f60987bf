/*
 * Holds shared composable lambdas for the encryption migration error screen. Two of them are
 * icon-and-label rows and one is a text-only label, all used as button content. The fourth is a
 * preview body that builds a fixed Error state and renders EncryptionMigrationScreenError with it.
 * Each lambda is created once with composableLambdaInstance under its own integer key and is then
 * reused across compositions. Every body first asks the composer whether it must run, and
 * otherwise calls skipToGroupEnd so the content from the last composition stays in place.
 */
package dev.calsator.photok.security.migration.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.calsator.photok.R
import java.io.IOException

/**
 * Because this is a Kotlin object, its lambdas are built once on first access, and every caller
 * then receives the same function instances.
 */
@Suppress("ktlint", "UNCHECKED_CAST")
object `ComposableSingletons$EncryptionMigrationScreenErrorKt` {
    /**
     * Retry button content: a refresh icon followed by the try-again label, spaced 8 dp apart and
     * centered vertically. The icon has no content description, so only the label carries text.
     */
    internal val `lambda$-855416779`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = -855416779,
        tracked = false,
    ) { buttonScope: RowScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_refresh),
                    contentDescription = null,
                )
                Text(stringResource(R.string.common_try_again))
            }
        } else {
            // Skipping leaves the row from the previous composition in place instead of emitting
            // it again.
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Uses the same row layout as the retry content, but with the email icon and the migration
     * error button text.
     */
    internal val `lambda$1754117242`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = 1754117242,
        tracked = false,
    ) { textButtonScope: RowScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_email),
                    contentDescription = null,
                )
                Text(stringResource(R.string.migration_error_button))
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Text-only button content showing the extract-data string, with no icon and no surrounding
     * row.
     */
    internal val `lambda$1074821873`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = 1074821873,
        tracked = false,
    ) { textButtonScope: RowScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            Text(stringResource(R.string.migration_error_extract_data))
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    // Preview content: error state with a long message and a cause
    internal val `lambda$-2101413338`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -2101413338,
        tracked = false,
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            // With this two-argument body the mask is 3, so changed = 2 may skip, while 0, 1 or 3
            // run the body. The IOException is given another Exception as its cause, so the Error
            // state holds both a long message and a non-null cause.
            val state = LegacyEncryptionMigrationUiState.Error(
                IOException(
                    "Some error message from exception " +
                        "skdjgsjdgijsdgjskdjgiosdjigvjs" +
                        "kjvskdjfgsdlkgvmskdgkskdgklskg" +
                        "ljasöflkvmlkasgvsajgkljsafkgjl" +
                        "söakvlkösjakvmasdklgjfsaklmgdlkj " +
                        "Some error message from excepti" +
                        "on skdjgsjdgijsdgjskdjgiosdjigv" +
                        "jskjvskdjfgsdlkgvmskdgkskdgkls" +
                        "kgljasöflkvmlkasgvsajgkljsafkgj" +
                        "lsöakvlkösjakvmasdklgjfsaklmgdl" +
                        "kjSome error message from except" +
                        "ion skdjgsjdgijsdgjskdjgiosdjig" +
                        "vjskjvskdjfgsdlkgvmskdgkskdgkls" +
                        "kgljasöflkvmlkasgvsajgkljsafkgj" +
                        "lsöakvlkösjakvmasdklgjfsaklmgdl" +
                        "kjSome error message from except" +
                        "ion skdjgsjdgijsdgjskdjgiosdjig" +
                        "vjskjvskdjfgsdlkgvmskdgkskdgkls" +
                        "kgljasöflkvmlkasgvsajgkljsafkgj" +
                        "lsöakvlkösjakvmasdklgjfsaklmgdl" +
                        "kjSome error message from except" +
                        "ion skdjgsjdgijsdgjskdjgiosdjig" +
                        "vjskjvskdjfgsdlkgvmskdgkskdgkls" +
                        "kgljasöflkvmlkasgvsajgkljsafkgj" +
                        "lsöakvlkösjakvmasdklgjfsaklmgdl" +
                        "kj",
                    Exception(
                        "Causing exception " +
                            "skdjgsjdgijsdgjs" +
                            "kdjgiosdjigvjskjv" +
                            "skdjfgsdlkgvmsk" +
                            "dgkskdgklskgljasöf" +
                            "lkvmlkasgvsajgk" +
                            "ljsafkgjlsöakvlkö" +
                            "sjakvmasdklgjfsa" +
                            "klmgdlkj ",
                    ),
                ),
            )
            // remember returns the same no-op handler on every recomposition, so the screen
            // receives a stable callback and any event it sends is ignored.
            val onEvent = remember { { _: LegacyEncryptionMigrationUiEvent -> } }
            EncryptionMigrationScreenError(state, onEvent)
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
