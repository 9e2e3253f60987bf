/*
 * Shows the summary after a restore. Stat cards in pairs show the restored photos, albums, skipped
 * and failed counts, and one full-width card shows the time taken. A Done button calls onDone. The
 * column scrolls, so all cards stay reachable on small screens or with large fonts.
 */
package dev.calsator.photok.backup.ui.restore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.calsator.photok.R
import dev.calsator.photok.ui.theme.Dimens

@Composable
fun RestoreBackupFinished(uiState: RestoreBackupUiState.Finished, onDone: () -> Unit) {
    // contentPadding is applied outside the scroll, so the scrolled area ends at the bars. The
    // large padding sits inside the scroll and moves with the content.
    Scaffold { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .verticalScroll(rememberScrollState())
                .padding(Dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        ) {
            Text(stringResource(R.string.restore_backup_finished_title), style = MaterialTheme.typography.headlineSmall)
            // Every card in a row gets a weight of 1, so each pair splits its row's width evenly.
            // The duration card uses fillMaxWidth instead.
            val cardModifier = Modifier.weight(1f)
            Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
                // Counts are shown through toString, with no grouping and no plural text.
                StatCard(stringResource(R.string.restore_backup_stat_restored), R.drawable.ic_stat_photos, uiState.restored.toString(), cardModifier)
                StatCard(stringResource(R.string.restore_backup_stat_albums), R.drawable.ic_stat_albums, uiState.albums.toString(), cardModifier)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
                StatCard(stringResource(R.string.restore_backup_stat_skipped), R.drawable.ic_stat_skipped, uiState.skipped.toString(), cardModifier)
                StatCard(stringResource(R.string.restore_backup_stat_failed), R.drawable.ic_stat_failed, uiState.failed.toString(), cardModifier)
            }
            // durationMs is in milliseconds, and formatDuration turns it into the card's text.
            StatCard(
                stringResource(R.string.restore_backup_stat_duration),
                R.drawable.ic_stat_duration,
                DurationFormatKt.formatDuration(uiState.durationMs),
                Modifier.fillMaxWidth(),
            )
            Button(onClick = onDone, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.common_done))
            }
        }
    }
}
