/*
 * Preview body that builds a fixed Migrating state from two integers and renders
 * EncryptionMigrationScreenMigrating with it. It skips through skipToGroupEnd when the composer
 * allows.
 */
package dev.calsator.photok.security.migration.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint", "UNCHECKED_CAST")
object `ComposableSingletons$EncryptionMigrationScreenMigratingKt` {
    internal val `lambda$-1464522930`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1464522930,
        tracked = false,
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            // The body runs when changed and 3 is not 2, for example changed = 3.
            val state = LegacyEncryptionMigrationUiState.Migrating(
                100,
                40,
            )
            EncryptionMigrationScreenMigrating(state)
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
