/*
 * Maps the migrator's shared state and a local sub-stage into the screen's state. The sub-stage
 * shows only while the migrator is idle; from the first Running value on, the migrator alone
 * decides what is shown. Start and retry only start the service, so progress reaches the screen
 * through the migrator's flow rather than through this class. Extraction and the error mail run
 * here directly.
 */
package dev.calsator.photok.encryption.migration.ui

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.calsator.photok.R
import dev.calsator.photok.encryption.migration.LegacyEncryptionMigrator
import dev.calsator.photok.encryption.migration.MigrationService
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.uicomponnets.Dialogs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Walks the user through the steps before the legacy migration, starts [MigrationService] and shows
 * the migrator's progress; the service goes on if the screen is left.
 */
class LegacyEncryptionMigrationViewModel(
    private val context: Context,
    private val legacyEncryptionMigrator: LegacyEncryptionMigrator,
    private val config: Config,
) : ViewModel() {

    private val subStage = MutableStateFlow(InitialSubStage.INITIAL)

    val uiState: StateFlow<LegacyEncryptionMigrationUiState> =
        combine(subStage, legacyEncryptionMigrator.state) { stage, state ->
            when (state) {
                LegacyEncryptionMigrator.State.Idle -> LegacyEncryptionMigrationUiState.Initial(stage)
                is LegacyEncryptionMigrator.State.Running -> LegacyEncryptionMigrationUiState.Migrating(state.done, state.total)
                is LegacyEncryptionMigrator.State.Failed -> LegacyEncryptionMigrationUiState.Error(state.error)
                LegacyEncryptionMigrator.State.Done -> LegacyEncryptionMigrationUiState.Success
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, LegacyEncryptionMigrationUiState.Initial(InitialSubStage.INITIAL))

    fun handleUiEvent(event: LegacyEncryptionMigrationUiEvent) {
        when (event) {
            LegacyEncryptionMigrationUiEvent.NextSubStage ->
                subStage.update { stage -> InitialSubStage.values().getOrElse(stage.ordinal + 1) { stage } }

            // Retry needs nothing else, because Failed stays in the migrator's state until
            // migrate() sets Running again, and a start while a migration runs joins it.
            LegacyEncryptionMigrationUiEvent.StartMigration,
            LegacyEncryptionMigrationUiEvent.Retry ->
                ContextCompat.startForegroundService(context, Intent(context, MigrationService::class.java))

            LegacyEncryptionMigrationUiEvent.ContactByMail -> contactByMail()

            LegacyEncryptionMigrationUiEvent.ExtractData -> viewModelScope.launch {
                val saved = runCatching { legacyEncryptionMigrator.extractLegacyFiles() }.onFailure { Timber.e(it) }.getOrNull()
                // A null count means extraction threw; the toast then shows the generic error
                // instead of the number of files saved.
                val message = if (saved == null) context.getString(R.string.common_error)
                else context.getString(R.string.migration_extracted, saved)
                Dialogs.showLongToast(context, message)
            }
        }
    }

    // The error's trace goes with the mail; the user chooses the app and the recipient.
    private fun contactByMail() {
        // The error is read from the current state, so the mail body is empty unless an error is
        // on screen.
        val error = (uiState.value as? LegacyEncryptionMigrationUiState.Error)?.e
        val mail = Intent(Intent.ACTION_SENDTO, "mailto:".toUri())
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.migration_error_mail_subject))
            .putExtra(Intent.EXTRA_TEXT, error?.stackTraceToString().orEmpty())
        context.startActivity(Intent.createChooser(mail, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
