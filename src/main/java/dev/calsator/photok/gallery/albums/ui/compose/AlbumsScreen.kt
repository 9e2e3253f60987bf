package dev.calsator.photok.gallery.albums.ui.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.calsator.photok.R
import dev.calsator.photok.gallery.albums.detail.ui.AlbumDetailRoute
import dev.calsator.photok.gallery.albums.ui.AlbumsViewModel
import dev.calsator.photok.gallery.components.AlbumsGrid
import dev.calsator.photok.main.ui.navigation.ScrollToTopEffect
import dev.calsator.photok.navigation.LocalNavigator
import dev.calsator.photok.ui.theme.Dimens

/**
 * The albums tab: a row per album, opening its detail, and the way to create one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlbumsScreen(viewModel: AlbumsViewModel = hiltViewModel()) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val navigator = LocalNavigator.current
    val gridState = rememberLazyGridState()
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    var showCreateDialog by rememberSaveable { mutableStateOf(false) }

    ScrollToTopEffect(scrollBehavior.state) { gridState.animateScrollToItem(0) }

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(title = { Text(stringResource(R.string.main_menu_albums)) }, scrollBehavior = scrollBehavior)
        },
        floatingActionButton = {
            ExtendedFloatingActionButton(onClick = { showCreateDialog = true }) {
                Icon(Icons.Rounded.Add, contentDescription = null)
                Text(stringResource(R.string.gallery_albums_create_title), modifier = Modifier.padding(start = Dimens.spacingSmall))
            }
        },
        // The main screen's menu below takes the bottom insets.
        contentWindowInsets = WindowInsets(0),
    ) { contentPadding ->
        AlbumsGrid(
            albums = uiState?.albums.orEmpty(),
            onAlbumClick = { navigator.navigate(AlbumDetailRoute(it.uuid)) },
            contentPadding = contentPadding,
            gridState = gridState,
        )
    }

    if (showCreateDialog) {
        CreateAlbumDialog(onDismiss = { showCreateDialog = false })
    }
}
