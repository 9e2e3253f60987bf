package dev.calsator.photok.ui.components

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.calsator.photok.gallery.components.MultiSelectionState

/**
 * The actions on the selected items, shown while a selection is active. Back leaves the selection
 * before it reaches anything else.
 */
@Composable
fun MultiSelectionMenu(
    state: MultiSelectionState,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    BackHandler(enabled = state.isActive) { state.cancelSelection() }
    AnimatedVisibility(
        visible = state.isActive,
        modifier = modifier,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        NavigationBar(content = content)
    }
}
