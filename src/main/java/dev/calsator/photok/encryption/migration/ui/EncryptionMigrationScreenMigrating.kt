/*
 * Draws the running migration: a headline, an explanation, a bar filled in proportion to the files
 * done, and the count as text.
 */
package dev.calsator.photok.encryption.migration.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import dev.calsator.photok.R

@Composable
fun EncryptionMigrationScreenMigrating(state: LegacyEncryptionMigrationUiState.Migrating) {
    Text(stringResource(R.string.migration_migrating_title), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.SemiBold)
    Text(stringResource(R.string.migration_migrating_text), style = MaterialTheme.typography.bodyLarge)
    // Before the files are counted, total is 0 and the division would give no usable fraction.
    // With 3 of 12 files done, the bar shows 0.25.
    LinearProgressIndicator(
        progress = { if (state.total == 0) 0f else state.done.toFloat() / state.total },
        modifier = Modifier.fillMaxWidth(),
    )
    Text(stringResource(R.string.migration_migrating_progress, state.done, state.total))
}
