/*
 * Shows the backup restore flow for one URI by watching a view model's UI state and drawing one
 * screen per state, with a slide transition between them. The view model is built through its
 * assisted factory with the URI. Child screens send user events back to handleUiEvent, and back
 * presses go through the navigator. A separate extension maps each state to a step index.
 */
package dev.calsator.photok.backup.ui.restore

import android.app.Activity
import android.net.Uri
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.calsator.photok.navigation.LocalNavigator

@Composable
fun RestoreBackupScreen(uri: Uri) {
    val navigator = LocalNavigator.current

    // The creation callback passes the URI to the factory, and it runs only when no view model
    // exists yet for this owner.
    val viewModel: RestoreBackupViewModel = hiltViewModel(
        creationCallback = { factory: RestoreBackupViewModel.Factory ->
            factory.create(uri)
        }
    )
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The cast throws if no activity is present. The activity is needed later for the DoneClicked
    // event.
    val activity = LocalActivity.current as Activity

    AnimatedContent(
        targetState = uiState,
        modifier = Modifier.fillMaxSize(),
        transitionSpec = { SlideTransition.enter togetherWith SlideTransition.exit },
        contentKey = { it::class }
    ) { targetState ->
        when (targetState) {
            is RestoreBackupUiState.Validating -> RestoreBackupOverviewLoading(
                uiState = targetState,
                onBackClicked = navigator::goBack
            )

            is RestoreBackupUiState.Overview -> RestoreBackupOverview(
                uiState = targetState,
                onUiEvent = viewModel::handleUiEvent,
                onBackClicked = navigator::goBack
            )

            is RestoreBackupUiState.Unlock -> RestoreBackupUnlock(
                uiState = targetState,
                onUiEvent = viewModel::handleUiEvent
            )

            is RestoreBackupUiState.Restoring -> RestoreBackupRestoring(
                uiState = targetState,
                onUiEvent = viewModel::handleUiEvent
            )

            is RestoreBackupUiState.Indexing -> RestoreBackupIndexing(
                uiState = targetState
            )

            is RestoreBackupUiState.Finished -> RestoreBackupFinished(
                uiState = targetState,
                onDone = {
                    viewModel.handleUiEvent(RestoreBackupUiEvent.DoneClicked(activity))
                    navigator.goBack()
                }
            )

            is RestoreBackupUiState.Canceled -> RestoreBackupCanceled(
                uiState = targetState,
                onBackClicked = navigator::goBack
            )

            is RestoreBackupUiState.ValidationFailed -> RestoreBackupValidationFailed(
                uiState = targetState,
                onBackClicked = navigator::goBack
            )
        }
    }
}

/**
 * Several states share a step: Validating, Overview and ValidationFailed are 0, and Finished and
 * Canceled are 4. With no else branch, any new state type needs a branch here.
 */
fun RestoreBackupUiState.getStepPosition(): Int =
    when (this) {
        is RestoreBackupUiState.Validating -> 0
        is RestoreBackupUiState.Overview -> 0
        is RestoreBackupUiState.ValidationFailed -> 0
        is RestoreBackupUiState.Unlock -> 1
        is RestoreBackupUiState.Restoring -> 2
        is RestoreBackupUiState.Indexing -> 3
        is RestoreBackupUiState.Finished -> 4
        is RestoreBackupUiState.Canceled -> 4
    }
