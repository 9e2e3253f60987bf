/*
 * Hosts the full-screen viewer. It gets ImageViewerViewModel through its factory, pages through
 * uiState's items with a HorizontalPager, and overlays a top bar, the action row and the dialogs
 * they open. Every action works on current, the pager's page clamped to the list. Export and
 * delete are handed to fragment sheets through the activity's fragment manager. The screen closes
 * itself when the list becomes empty.
 */
package dev.calsator.photok.imageviewer.ui.compose

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.calsator.photok.R
import dev.calsator.photok.gallery.components.AlbumPickerDialog
import dev.calsator.photok.gallery.ui.menu.DeleteBottomSheetDialogFragment
import dev.calsator.photok.gallery.ui.menu.DeleteConfirmationDialog
import dev.calsator.photok.gallery.ui.menu.ExportBottomSheetDialogFragment
import dev.calsator.photok.imageviewer.ui.ImageViewerItem
import dev.calsator.photok.imageviewer.ui.ImageViewerRoute
import dev.calsator.photok.imageviewer.ui.ImageViewerViewModel
import dev.calsator.photok.navigation.LocalNavigator

/**
 * The photos and videos of the gallery or an album, one page each, opened on [route]'s photo. A
 * tap shows or hides the top bar and the actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImageViewerScreen(route: ImageViewerRoute) {
    // creationCallback runs only when the view model is first created. The album uuid is set right
    // after, so when the viewer is opened from an album, the list it starts from is the album's.
    val viewModel = hiltViewModel<ImageViewerViewModel, ImageViewerViewModel.Factory>(
        creationCallback = { factory -> factory.create(route.photoId).also { it.albumUuid.value = route.albumUuid } },
    )
    val navigator = LocalNavigator.current
    // Null when the host is not a FragmentActivity. Export and delete then do nothing, since their
    // sheets need its fragment manager.
    val activity = LocalActivity.current as? FragmentActivity
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Only the details flag survives recreation; the album picker and the delete confirmation
    // start hidden again.
    var detailsVisible by rememberSaveable { mutableStateOf(false) }
    var deleteConfirmationShown by remember { mutableStateOf(false) }
    var albumPickerShown by remember { mutableStateOf(false) }

    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // Until the first photo list arrives, only the black background shows.
        val state = uiState ?: return@Box
        // The last page was deleted: there is nothing left to show.
        if (state.items.isEmpty()) {
            // The list is also empty while the vault is locked, because the view model lists
            // nothing without a session, so locking closes the viewer too. Keyed on Unit, the call
            // runs once while this branch stays composed.
            LaunchedEffect(Unit) { navigator.goBack() }
            return@Box
        }
        // initialPage is used only when the pager state is first remembered; the page-count lambda
        // reads the latest list size each time.
        val pagerState = rememberPagerState(state.initialPage) { state.items.size }
        val playerState = rememberExoPlayerState(viewModel.player)
        HorizontalPager(
            state = pagerState,
            key = { state.items[it].photo.uuid },
            modifier = Modifier.fillMaxSize(),
        ) { page ->
            when (val item = state.items[page]) {
                is ImageViewerItem.Image -> ImageViewerImagePage(item, state, onClick = { viewModel.toggleControls() })
                is ImageViewerItem.Video -> ImageViewerVideoPage(
                    item = item,
                    isCurrentPage = page == pagerState.settledPage,
                    playerState = playerState,
                    player = viewModel.player,
                    uiState = state,
                    onClick = { viewModel.toggleControls() },
                )
            }
        }
        // After a deletion, currentPage can point past the shorter list. For example, on the last
        // of 5 pages (index 4), deleting leaves 4 items with lastIndex 3, so current becomes index
        // 3.
        val current = state.items[pagerState.currentPage.coerceAtMost(state.items.lastIndex)]

        AnimatedVisibility(state.showControls, Modifier.align(Alignment.TopCenter), enter = fadeIn(), exit = fadeOut()) {
            TopAppBar(
                title = { Text(current.photo.fileName, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = {
                    IconButton(onClick = navigator::goBack) {
                        Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = stringResource(R.string.common_back))
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Black.copy(alpha = 0.5f),
                    titleContentColor = Color.White,
                    navigationIconContentColor = Color.White,
                ),
            )
        }
        // The half-transparent black strip comes from the modifier passed down, under the
        // controls' own navigation-bar padding.
        AnimatedVisibility(state.showControls, Modifier.align(Alignment.BottomCenter), enter = fadeIn(), exit = fadeOut()) {
            ImageViewerControls(
                onDetails = { detailsVisible = true },
                onAddToAlbum = { albumPickerShown = true },
                onExport = {
                    activity?.let {
                        // Export and delete act on the single photo shown, passed as a one-element
                        // list.
                        ExportBottomSheetDialogFragment.newInstance(listOf(current.photo.uuid))
                            .show(it.supportFragmentManager, ExportBottomSheetDialogFragment.TAG)
                    }
                },
                onDelete = { deleteConfirmationShown = true },
                modifier = Modifier.background(Color.Black.copy(alpha = 0.5f)),
            )
        }
        // Always composed; the sheet itself draws nothing while detailsVisible is false.
        ImageDetailsSheet(detailsVisible, onDismiss = { detailsVisible = false }, photo = current.photo)
        if (albumPickerShown) {
            // The picker closes both on dismiss and after it has added the photo.
            AlbumPickerDialog(
                photoIds = listOf(current.photo.uuid),
                onDismiss = { albumPickerShown = false },
                onAdded = { albumPickerShown = false },
            )
        }
        if (deleteConfirmationShown) {
            // DeleteConfirmationDialog clears deleteConfirmationShown before calling onConfirm.
            // When a shorter list arrives afterwards, the clamp on current or the empty-list exit
            // above handles it.
            DeleteConfirmationDialog(
                text = stringResource(R.string.image_viewer_delete_confirm_text),
                onDismiss = { deleteConfirmationShown = false },
                onConfirm = {
                    activity?.let {
                        DeleteBottomSheetDialogFragment.newInstance(listOf(current.photo.uuid))
                            .show(it.supportFragmentManager, DeleteBottomSheetDialogFragment.TAG)
                    }
                },
            )
        }
    }
}
