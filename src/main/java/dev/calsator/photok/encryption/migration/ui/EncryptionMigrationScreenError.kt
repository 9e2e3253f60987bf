package dev.calsator.photok.encryption.migration.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import dev.calsator.photok.R

/**
 * The migration failed: the error as it was thrown (it goes with the mail), a retry, a mail to
 * report it, and the way to get the photos out.
 */
@Composable
fun EncryptionMigrationScreenError(
    state: LegacyEncryptionMigrationUiState.Error,
    onEvent: (LegacyEncryptionMigrationUiEvent) -> Unit,
) {
    Text(stringResource(R.string.migration_error_title), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.SemiBold)
    Text(
        text = listOfNotNull(state.e.message, state.e.cause?.message).joinToString("\n"),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.error,
    )
    Button(onClick = { onEvent(LegacyEncryptionMigrationUiEvent.Retry) }) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The label beside it names the action, so the icon has no description of its own.
            Icon(painterResource(R.drawable.ic_refresh), contentDescription = null)
            Text(stringResource(R.string.common_try_again))
        }
    }
    TextButton(onClick = { onEvent(LegacyEncryptionMigrationUiEvent.ContactByMail) }) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(R.drawable.ic_email), contentDescription = null)
            Text(stringResource(R.string.migration_error_button))
        }
    }
    TextButton(onClick = { onEvent(LegacyEncryptionMigrationUiEvent.ExtractData) }) {
        Text(stringResource(R.string.migration_error_extract_data))
    }
}
