/*
 * Renders one album from the view model's state, which is null until the database answers and once
 * the album is gone; while it is null the title is empty, the top bar has no actions, no grid is
 * drawn and the rename and delete dialogs are skipped. A selection over the album's photo ids
 * switches the top bar between the album name and a count of selected items, and feeds export,
 * delete and remove-from-album. Export and delete run in fragment sheets on the hosting
 * FragmentActivity, and the closing of those sheets ends the selection. Deleting the album waits
 * for the view model before navigating back.
 */
package dev.calsator.photok.gallery.albums.detail.ui.compose

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.calsator.photok.R
import dev.calsator.photok.gallery.albums.detail.ui.AlbumDetailViewModel
import dev.calsator.photok.gallery.albums.ui.compose.AlbumNameDialog
import dev.calsator.photok.gallery.albums.ui.compose.AlbumNameDialogContent
import dev.calsator.photok.gallery.components.ImportMenuBottomSheet
import dev.calsator.photok.gallery.components.PhotoGallery
import dev.calsator.photok.gallery.components.rememberMultiSelectionState
import dev.calsator.photok.gallery.ui.menu.DeleteBottomSheetDialogFragment
import dev.calsator.photok.gallery.ui.menu.DeleteConfirmationDialog
import dev.calsator.photok.gallery.ui.menu.ExportBottomSheetDialogFragment
import dev.calsator.photok.imageviewer.ui.ImageViewerRoute
import dev.calsator.photok.navigation.LocalNavigator
import dev.calsator.photok.sort.ui.SortingMenu
import dev.calsator.photok.sort.ui.SortingMenuIconButton
import dev.calsator.photok.uicomponnets.base.processdialogs.ProcessSheetClosedEffect
import kotlinx.coroutines.launch

/**
 * One album: its photos in the album's sort, their selection, and renaming or deleting the album.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlbumDetailScreen(
    albumUuid: String,
    viewModel: AlbumDetailViewModel = hiltViewModel<AlbumDetailViewModel, AlbumDetailViewModel.Factory> { it.create(albumUuid) },
) {
    // Each use below handles a null state on its own, because the album can disappear while the
    // screen is open.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val navigator = LocalNavigator.current
    val scope = rememberCoroutineScope()
    // The selectable ids come from the current photos, or from an empty list while the state is
    // null.
    val multiSelectionState = rememberMultiSelectionState(uiState?.photos.orEmpty().map { it.id })
    val gridState = rememberLazyGridState()
    // Both menu flags use plain remember, so an open menu closes when the activity is recreated.
    var sortingMenuExpanded by remember { mutableStateOf(false) }
    var moreMenuExpanded by remember { mutableStateOf(false) }
    // The dialog flags are saveable, so an open rename or delete dialog survives recreation.
    var showRenameDialog by rememberSaveable { mutableStateOf(false) }
    var showDeleteDialog by rememberSaveable { mutableStateOf(false) }
    // The import sheet and the delete confirmation use plain remember, so neither one is shown
    // again after recreation.
    var importMenuShown by remember { mutableStateOf(false) }
    var deleteConfirmationShown by remember { mutableStateOf(false) }
    // This is null when the host is not a FragmentActivity, and then export and delete do nothing.
    val fragmentManager = (LocalActivity.current as? FragmentActivity)?.supportFragmentManager

    // As in the gallery, a closed export or delete sheet ends the selection it worked on.
    ProcessSheetClosedEffect("export_finished", multiSelectionState::cancelSelection)
    ProcessSheetClosedEffect("delete_finished", multiSelectionState::cancelSelection)

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    if (multiSelectionState.isActive) {
                        // The count follows the selection as items are added to it or removed from
                        // it.
                        Text(stringResource(R.string.menu_ms_selected, multiSelectionState.selectedItems.size))
                    } else {
                        // While the state is null the title stays empty instead of showing a
                        // placeholder.
                        Text(uiState?.name.orEmpty())
                    }
                },
                navigationIcon = {
                    if (multiSelectionState.isActive) {
                        // During a selection the close icon ends the selection, and the screen
                        // stays open.
                        IconButton(onClick = multiSelectionState::cancelSelection) {
                            Icon(Icons.Rounded.Close, contentDescription = stringResource(R.string.common_cancel))
                        }
                    } else {
                        // Outside a selection this icon leaves the album screen.
                        IconButton(onClick = navigator::goBack) {
                            Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = stringResource(R.string.album_detail_back))
                        }
                    }
                },
                actions = {
                    val state = uiState ?: return@TopAppBar
                    SortingMenuIconButton(state.sort, viewModel.sortConfig, onClick = { sortingMenuExpanded = true })
                    SortingMenu(
                        config = viewModel.sortConfig,
                        expanded = sortingMenuExpanded,
                        onDismiss = { sortingMenuExpanded = false },
                        sort = state.sort,
                        onSortChanged = viewModel::updateSort,
                    )
                    IconButton(onClick = { moreMenuExpanded = true }) {
                        Icon(Icons.Rounded.MoreVert, contentDescription = stringResource(R.string.album_detail_more))
                    }
                    DropdownMenu(expanded = moreMenuExpanded, onDismissRequest = { moreMenuExpanded = false }) {
                        // Each item closes the menu before it raises a dialog flag, so only the
                        // dialog remains on screen.
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.album_detail_rename)) },
                            onClick = {
                                moreMenuExpanded = false
                                showRenameDialog = true
                            },
                        )
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.album_detail_delete)) },
                            onClick = {
                                moreMenuExpanded = false
                                showDeleteDialog = true
                            },
                        )
                    }
                },
            )
        },
        // What is imported here goes into the album as well.
        floatingActionButton = {
            if (!multiSelectionState.isActive) {
                // The button needs only albumUuid, so it shows even before the state has arrived.
                FloatingActionButton(onClick = { importMenuShown = true }) {
                    Icon(Icons.Rounded.Add, contentDescription = stringResource(R.string.import_menu_title))
                }
            }
        },
    ) { contentPadding ->
        val state = uiState ?: return@Scaffold
        // The grid is drawn only once the state exists; until then the content area stays empty.
        PhotoGallery(
            photos = state.photos,
            multiSelectionState = multiSelectionState,
            // The viewer pages through the album, in the album's sort.
            onOpenPhoto = { tile -> navigator.navigate(ImageViewerRoute(tile.id, albumUuid)) },
            onExport = {
                fragmentManager?.let {
                    // The sheet gets a copy of the selected ids taken at the tap, so later changes
                    // to the selection don't change what is exported.
                    ExportBottomSheetDialogFragment.newInstance(multiSelectionState.selectedItems.toList())
                        .show(it, ExportBottomSheetDialogFragment.TAG)
                }
            },
            onDelete = { deleteConfirmationShown = true },
            onAddToAlbum = {},
            modifier = Modifier.padding(contentPadding),
            gridState = gridState,
            onRemoveFromAlbum = {
                viewModel.removeFromAlbum(multiSelectionState.selectedItems.toList())
                multiSelectionState.cancelSelection()
            },
        )
    }

    // Closing the sheet through its own dismiss clears the flag.
    if (importMenuShown) {
        ImportMenuBottomSheet(onDismiss = { importMenuShown = false }, albumUuid = albumUuid)
    }
    if (deleteConfirmationShown) {
        // The text counts the photos that are selected while the dialog is open.
        DeleteConfirmationDialog(
            text = stringResource(R.string.delete_confirm_text, multiSelectionState.selectedItems.size),
            onDismiss = { deleteConfirmationShown = false },
            onConfirm = {
                fragmentManager?.let {
                    // As with export, the delete sheet works on a copy of the ids, and its closing
                    // ends the selection through the delete_finished effect.
                    DeleteBottomSheetDialogFragment.newInstance(multiSelectionState.selectedItems.toList())
                        .show(it, DeleteBottomSheetDialogFragment.TAG)
                }
            },
        )
    }
    // This returns early from the whole composable, because both dialogs below need the album's
    // name. Their saveable flags stay set, so an open dialog comes back if the state returns.
    val state = uiState ?: return
    if (showRenameDialog) {
        // The dialog starts with the current name. It closes at once on confirm, because
        // renameAlbum only launches the change and does not wait for it.
        RenameAlbumDialog(
            name = state.name,
            onConfirm = { name ->
                viewModel.renameAlbum(name)
                showRenameDialog = false
            },
            onDismiss = { showRenameDialog = false },
        )
    }
    if (showDeleteDialog) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog = false },
            title = { Text(stringResource(R.string.album_detail_delete_title, state.name)) },
            text = { Text(stringResource(R.string.album_detail_delete_text)) },
            confirmButton = {
                TextButton(
                    onClick = {
                        showDeleteDialog = false
                        scope.launch {
                            // This suspends until the repository has deleted the album, so
                            // navigation happens only afterwards; if it throws, goBack is never
                            // reached.
                            viewModel.deleteAlbum()
                            navigator.goBack()
                        }
                    },
                ) { Text(stringResource(R.string.common_delete)) }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteDialog = false }) { Text(stringResource(R.string.common_cancel)) }
            },
        )
    }
}

/** The album's new name; like a new album's, a blank one can't be confirmed. */
@Composable
private fun RenameAlbumDialog(name: String, onConfirm: (String) -> Unit, onDismiss: () -> Unit) {
    // The shared album-name dialog and its content are used here with the rename title and confirm
    // strings, so the rules on the entered name are the same as for a new album.
    AlbumNameDialog(onDismiss) {
        AlbumNameDialogContent(R.string.album_detail_rename, R.string.album_detail_rename_confirm, name, onConfirm, onDismiss)
    }
}
