/*
 * Assembles the gallery tab from the view model's state, one MultiSelectionState, and boolean
 * flags that open the import menu, the delete confirmation and the album picker. The top bar and
 * the floating button switch with whether a selection exists. Export and delete run as dialog
 * fragments and receive a snapshot of the selected ids. Selection is cleared when an export or
 * delete sheet reports closing, or when adding to an album finishes.
 */
package dev.calsator.photok.gallery.ui.compose

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.calsator.photok.R
import dev.calsator.photok.gallery.components.AlbumPickerDialog
import dev.calsator.photok.gallery.components.ImportMenuBottomSheet
import dev.calsator.photok.gallery.components.ImportSharedItems
import dev.calsator.photok.gallery.components.rememberMultiSelectionState
import dev.calsator.photok.gallery.ui.GalleryViewModel
import dev.calsator.photok.gallery.ui.menu.DeleteBottomSheetDialogFragment
import dev.calsator.photok.gallery.ui.menu.DeleteConfirmationDialog
import dev.calsator.photok.gallery.ui.menu.ExportBottomSheetDialogFragment
import dev.calsator.photok.imageviewer.ui.ImageViewerRoute
import dev.calsator.photok.main.ui.navigation.ScrollToTopEffect
import dev.calsator.photok.navigation.LocalNavigator
import dev.calsator.photok.sort.domain.SortConfig
import dev.calsator.photok.sort.ui.SortingMenu
import dev.calsator.photok.sort.ui.SortingMenuIconButton
import dev.calsator.photok.uicomponnets.base.processdialogs.ProcessSheetClosedEffect

/**
 * The gallery tab: all photos of the vault, sorted as the user chose.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GalleryScreen(viewModel: GalleryViewModel = hiltViewModel()) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val navigator = LocalNavigator.current
    // The ids come from the loaded tiles, or from an empty list while uiState is null. When the
    // ids change, selected ids that have disappeared are dropped.
    val multiSelectionState = rememberMultiSelectionState(uiState?.photos.orEmpty().map { it.id })
    val gridState = rememberLazyGridState()
    // With enterAlways, the bar hides as the grid scrolls down and returns on any upward scroll.
    // This works through the nestedScroll connection on the Scaffold.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    var sortingMenuExpanded by remember { mutableStateOf(false) }
    var showAlbumPicker by remember { mutableStateOf(false) }
    var importMenuShown by remember { mutableStateOf(false) }
    var deleteConfirmationShown by remember { mutableStateOf(false) }
    // This is null if the activity is not a FragmentActivity, and then export and delete
    // confirmation show no sheet.
    val fragmentManager = (LocalActivity.current as? FragmentActivity)?.supportFragmentManager

    // Shared items are handled while the gallery is composed, so an import or restore starts from
    // this tab.
    ImportSharedItems()
    // A closed export or delete sheet ends the selection it worked on.
    ProcessSheetClosedEffect("export_finished", multiSelectionState::cancelSelection)
    ProcessSheetClosedEffect("delete_finished", multiSelectionState::cancelSelection)

    // The block runs the grid back to its first item.
    ScrollToTopEffect(scrollBehavior.state) { gridState.animateScrollToItem(0) }

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(
                title = {
                    if (multiSelectionState.isActive) {
                        // The title counts selected ids, for example "3" after three long presses
                        // on different tiles.
                        Text(stringResource(R.string.menu_ms_selected, multiSelectionState.selectedItems.size))
                    } else {
                        Text(stringResource(R.string.app_name))
                    }
                },
                navigationIcon = {
                    if (multiSelectionState.isActive) {
                        // The close button clears the selection, which also restores the normal
                        // title and the floating button.
                        IconButton(onClick = multiSelectionState::cancelSelection) {
                            Icon(Icons.Rounded.Close, contentDescription = stringResource(R.string.common_cancel))
                        }
                    }
                },
                actions = {
                    val state = uiState ?: return@TopAppBar
                    SortingMenuIconButton(state.sort, SortConfig.Gallery, onClick = { sortingMenuExpanded = true })
                    SortingMenu(
                        config = SortConfig.Gallery,
                        expanded = sortingMenuExpanded,
                        onDismiss = { sortingMenuExpanded = false },
                        sort = state.sort,
                        onSortChanged = viewModel::updateSort,
                    )
                },
                scrollBehavior = scrollBehavior,
            )
        },
        floatingActionButton = {
            if (!multiSelectionState.isActive) {
                // The add button is hidden while selecting, so the import menu cannot open on top
                // of a selection.
                FloatingActionButton(onClick = { importMenuShown = true }) {
                    Icon(Icons.Rounded.Add, contentDescription = stringResource(R.string.import_menu_title))
                }
            }
        },
        // The main screen's menu below takes the bottom insets.
        contentWindowInsets = WindowInsets(0),
    ) { contentPadding ->
        val state = uiState ?: return@Scaffold
        // Nothing below the top bar is drawn until the first state arrives, which keeps an empty
        // vault's placeholder from flashing.
        GalleryContent(
            uiState = state,
            multiSelectionState = multiSelectionState,
            gridState = gridState,
            onOpenPhoto = { tile -> navigator.navigate(ImageViewerRoute(tile.id)) },
            onExport = {
                fragmentManager?.let {
                    // toList copies the ids, so the export keeps its list even if the selection
                    // changes while the sheet is open.
                    ExportBottomSheetDialogFragment.newInstance(multiSelectionState.selectedItems.toList())
                        .show(it, ExportBottomSheetDialogFragment.TAG)
                }
            },
            onDelete = { deleteConfirmationShown = true },
            onAddToAlbum = { showAlbumPicker = true },
            modifier = Modifier.padding(contentPadding),
        )
    }

    if (importMenuShown) {
        // No album id is passed, so imports from the gallery tab land in the vault directly.
        ImportMenuBottomSheet(onDismiss = { importMenuShown = false })
    }
    if (deleteConfirmationShown) {
        // The confirmation text takes the selection count, so it names how many items would be
        // deleted.
        DeleteConfirmationDialog(
            text = stringResource(R.string.delete_confirm_text, multiSelectionState.selectedItems.size),
            onDismiss = { deleteConfirmationShown = false },
            onConfirm = {
                fragmentManager?.let {
                    // As with export, the fragment gets a copy of the ids taken when the user
                    // confirms.
                    DeleteBottomSheetDialogFragment.newInstance(multiSelectionState.selectedItems.toList())
                        .show(it, DeleteBottomSheetDialogFragment.TAG)
                }
            },
        )
    }
    // After a successful add, the picker closes and the selection is cleared. Dismissing the
    // picker without adding keeps the selection.
    if (showAlbumPicker) {
        AlbumPickerDialog(
            photoIds = multiSelectionState.selectedItems.toList(),
            onDismiss = { showAlbumPicker = false },
            onAdded = {
                showAlbumPicker = false
                multiSelectionState.cancelSelection()
            },
        )
    }
}
