/*
 * Lists the restore's log entries, one text line each, and keeps the list scrolled to the newest
 * line as entries arrive. A failed entry is shown in the error colour together with its reason, or
 * with an empty reason when none was given.
 */
package dev.calsator.photok.backup.ui.restore

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import dev.calsator.photok.R
import dev.calsator.photok.backup.domain.RestoreLogEntry

/** One line for each photo the restore has handled, the newest kept in view. */
@Composable
fun RestoreLog(entries: List<RestoreLogEntry>, modifier: Modifier = Modifier) {
    val listState = rememberLazyListState()
    // Keyed on the size, so the effect runs again with each new entry and jumps to the last one.
    // The empty check keeps it from scrolling to index -1.
    LaunchedEffect(entries.size) {
        if (entries.isNotEmpty()) listState.scrollToItem(entries.lastIndex)
    }
    LazyColumn(modifier = modifier, state = listState) {
        items(entries) { entry ->
            val text = when (entry) {
                is RestoreLogEntry.Restored -> stringResource(R.string.restore_backup_log_restored, entry.fileName)
                is RestoreLogEntry.Skipped -> stringResource(R.string.restore_backup_log_skipped, entry.fileName)
                is RestoreLogEntry.Failed -> stringResource(R.string.restore_backup_log_failed, entry.fileName, entry.reason.orEmpty())
            }
            // Monospace type lines the entries up like a log.
            Text(
                text,
                style = MaterialTheme.typography.bodySmall,
                fontFamily = FontFamily.Monospace,
                color = if (entry is RestoreLogEntry.Failed) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}
