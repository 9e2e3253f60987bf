/*
 * Builds the gallery's import menu and the handling of items shared into the app, both of which
 * end in the same import dialog fragment. ImportMenuBottomSheet owns two result launchers, one for
 * the photo picker and one for the document picker, and routes their results through a single
 * onPicked callback. ImportMenuDialogContent only reports which source was tapped, as a string key
 * that the sheet maps to a launcher. ImportSharedItems watches the shared-URI store and sends a
 * lone backup file to the restore screen; anything else goes to the import.
 */
package dev.calsator.photok.gallery.components

import android.net.Uri
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.PhotoLibrary
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.calsator.photok.R
import dev.calsator.photok.backup.ui.restore.RestoreBackupRoute
import dev.calsator.photok.gallery.ui.importing.ImportBottomSheetDialogFragment
import dev.calsator.photok.navigation.LocalNavigator
import kotlinx.coroutines.launch

/**
 * These keys are the only values ImportMenuDialogContent passes to onPick. The `when` in
 * ImportMenuBottomSheet has no else branch, so a new key does nothing until a branch is added for
 * it.
 */
private const val SOURCE_PHOTO_PICKER = "photo_picker"
private const val SOURCE_DOCUMENTS = "documents"

// Backups are zip files (see BackupMetaData).
private const val BACKUP_MIME_TYPE = "application/zip"

/**
 * The gallery's import menu: the system photo picker or the document picker, whose picks go to
 * the import, into [albumUuid] when one is given. It stays until the picker has answered, since
 * the answer arrives through its launchers.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImportMenuBottomSheet(onDismiss: () -> Unit, albumUuid: String? = null) {
    // This is null when the host activity is not a FragmentActivity. In that case no import dialog
    // can be shown, but onPicked still closes the menu.
    val activity = LocalActivity.current as? FragmentActivity
    // Both launchers share this callback. An empty list, as after the user backs out of a picker,
    // starts no import, and the menu is dismissed in every case.
    val onPicked: (List<Uri>) -> Unit = { uris ->
        if (uris.isNotEmpty() && activity != null) {
            // The import gets albumUuid as given, so picks made from the gallery's menu, where it
            // is null, are not put into any album.
            ImportBottomSheetDialogFragment.newInstance(uris, albumUuid)
                .show(activity.supportFragmentManager, ImportBottomSheetDialogFragment.TAG)
        }
        onDismiss()
    }
    // Launchers must be registered during composition on every pass, so they are created here
    // unconditionally rather than inside the click handler.
    val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(), onPicked)
    val documentPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments(), onPicked)

    // A swipe down or a tap on the scrim closes the sheet through the same onDismiss as Cancel.
    // Closing the sheet drops the launchers, so no pick made afterwards would arrive.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        ImportMenuDialogContent(
            onDismiss = onDismiss,
            onPick = { source ->
                when (source) {
                    // ImageAndVideo limits the system picker to photos and videos. Multiple
                    // selection comes from the PickMultipleVisualMedia contract.
                    SOURCE_PHOTO_PICKER -> photoPicker.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
                    )
                    // The MIME filters are handed to the document picker. Files of any other type
                    // are not offered.
                    SOURCE_DOCUMENTS -> documentPicker.launch(arrayOf("image/*", "video/*"))
                }
            },
            hint = stringResource(R.string.import_menu_hint),
        )
    }
}

/**
 * The menu's content: a source for [onPick] each, a hint chip whose tooltip explains it, and Cancel.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImportMenuDialogContent(
    onDismiss: () -> Unit,
    onPick: (String) -> Unit,
    hint: String,
    modifier: Modifier = Modifier,
) {
    // The bottom padding keeps Cancel clear of the sheet's lower edge.
    Column(modifier.padding(bottom = 16.dp)) {
        Text(
            text = stringResource(R.string.import_menu_title),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
        )
        // Each source row is clickable as a whole and passes only its key. Launching the picker is
        // left to the caller.
        ImportSource(Icons.Outlined.PhotoLibrary, R.string.import_menu_photo_picker, R.string.import_menu_photo_picker_description) {
            onPick(SOURCE_PHOTO_PICKER)
        }
        ImportSource(Icons.Outlined.Folder, R.string.import_menu_documents, R.string.import_menu_documents_description) {
            onPick(SOURCE_DOCUMENTS)
        }

        // TooltipState.show() is a suspend call, so a coroutine scope tied to this composition is
        // needed to run it from a click.
        val tooltipState = rememberTooltipState()
        val scope = rememberCoroutineScope()
        TooltipBox(
            positionProvider = TooltipDefaults.rememberTooltipPositionProvider(TooltipAnchorPosition.Above),
            tooltip = { PlainTooltip { Text(stringResource(R.string.import_menu_hint_tooltip)) } },
            state = tooltipState,
            modifier = Modifier.padding(horizontal = 24.dp),
        ) {
            // A tap on the chip opens the tooltip directly, instead of waiting for the long press
            // a TooltipBox normally reacts to.
            AssistChip(
                onClick = { scope.launch { tooltipState.show() } },
                label = { Text(hint) },
                leadingIcon = { Icon(Icons.Outlined.Info, null, Modifier.size(AssistChipDefaults.IconSize)) },
            )
        }
        // `align(End)` takes effect here because the button sits inside a Column.
        TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End).padding(horizontal = 16.dp)) {
            Text(stringResource(R.string.common_cancel))
        }
    }
}

/**
 * title and description are string resource ids, resolved on each composition. The icon has no
 * content description because the headline already names the row.
 */
@Composable
private fun ImportSource(icon: ImageVector, title: Int, description: Int, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(stringResource(title)) },
        supportingContent = { Text(stringResource(description)) },
        leadingContent = { Icon(icon, null) },
        modifier = Modifier.clickable(onClick = onClick),
    )
}

/**
 * Opens the import for what was shared into the app (see [ImportSharedViewModel]).
 */
@Composable
fun ImportSharedItems() {
    // The view model exposes the shared-URI store, and removing a backup from that store is what
    // stops it from also being imported.
    val viewModel = hiltViewModel<ImportSharedViewModel>()
    val activity = LocalActivity.current as? FragmentActivity
    val uris by viewModel.sharedUris.collectAsStateWithLifecycle()
    val navigator = LocalNavigator.current
    // The effect restarts whenever the shared list changes. Clearing the store in takeBackup emits
    // an empty list, so the rerun that follows finds no backup and no items and does nothing.
    LaunchedEffect(uris) {
        // A backup is recognised only when exactly one item was shared. The check is the
        // resolver's MIME type or a name ending in ".zip". For example, a single backup.zip goes
        // to restore, while backup.zip shared together with a photo goes to the import with both
        // items.
        val backup = viewModel.takeBackup { uri ->
            activity?.contentResolver?.getType(uri) == BACKUP_MIME_TYPE || uri.lastPathSegment.orEmpty().endsWith(".zip")
        }
        if (backup != null) {
            // The route carries the URI as a string, so the restore screen receives the text form
            // of the content URI.
            navigator.navigate(RestoreBackupRoute(backup.toString()))
        } else if (uris.isNotEmpty() && activity != null) {
            // No album id is passed, so shared items land in the vault itself.
            ImportBottomSheetDialogFragment.newInstance(uris)
                .show(activity.supportFragmentManager, ImportBottomSheetDialogFragment.TAG)
        }
    }
}
