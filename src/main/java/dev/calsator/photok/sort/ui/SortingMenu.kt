/*
 * Provides the sort icon button and the dropdown it opens, both driven by the caller's state. The
 * menu reports each pick through onSortChanged and leaves storing the sort and closing the menu to
 * the caller. Each pick changes one part of the current sort and keeps the other.
 */
package dev.calsator.photok.sort.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Sort
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.calsator.photok.R
import dev.calsator.photok.sort.domain.Sort
import dev.calsator.photok.sort.domain.SortConfig

/**
 * Opens the [SortingMenu] of [config]; [sort] is the one in use.
 */
@Composable
fun SortingMenuIconButton(
    sort: Sort,
    config: SortConfig,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The button only calls onClick; the caller owns the expanded flag that the menu reads.
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(Icons.AutoMirrored.Rounded.Sort, contentDescription = stringResource(R.string.sorting_title))
    }
}

/**
 * The sort fields and orders, the chosen ones checked, and the way back to [config]'s default.
 */
@Composable
fun SortingMenu(
    config: SortConfig,
    expanded: Boolean,
    onDismiss: () -> Unit,
    sort: Sort,
    onSortChanged: (Sort) -> Unit,
    modifier: Modifier = Modifier,
) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss, modifier = modifier) {
        // Picking a field keeps the order: choosing Name while Descending is in use gives Name
        // Descending.
        Sort.Field.entries.forEach { field ->
            SortingMenuItem(stringResource(field.label), checked = sort.field == field) {
                onSortChanged(sort.copy(field = field))
            }
        }
        HorizontalDivider()
        Sort.Order.entries.forEach { order ->
            SortingMenuItem(stringResource(order.label), checked = sort.order == order) {
                onSortChanged(sort.copy(order = order))
            }
        }
        HorizontalDivider()
        // Disabled while the sort equals the default, compared as data classes; with ImportDate
        // Descending it is disabled for the gallery and for an album alike.
        TextButton(onClick = { onSortChanged(config.default) }, enabled = sort != config.default) {
            Text(stringResource(R.string.sorting_restore_default))
        }
    }
}

/**
 * Clicking an item does not close the menu; onClick only passes the change to the caller.
 */
@Composable
private fun SortingMenuItem(text: String, checked: Boolean, onClick: () -> Unit) {
    DropdownMenuItem(
        text = { Text(text) },
        onClick = onClick,
        trailingIcon = {
            AnimatedVisibility(visible = checked) {
                // The check fades in and out with the choice; it has a null content description
                // because the item's text already names the choice.
                Icon(painterResource(R.drawable.ic_check), null, modifier = Modifier.size(18.dp))
            }
        },
    )
}
