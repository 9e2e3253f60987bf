package dev.calsator.photok.gallery.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * The ids picked out of [items]. Selecting starts with a long press; while any id is selected, a
 * tap selects or deselects instead of opening.
 */
class MultiSelectionState(items: List<String>) {

    var items by mutableStateOf(items)

    val selectedItems = mutableStateListOf<String>()

    val isActive: Boolean get() = selectedItems.isNotEmpty()

    /** Selects [id], or deselects it when it is selected already. */
    fun selectItem(id: String) {
        if (!selectedItems.remove(id)) selectedItems.add(id)
    }

    fun selectAll() {
        selectedItems.clear()
        selectedItems.addAll(items)
    }

    fun cancelSelection() = selectedItems.clear()
}

/** A [MultiSelectionState] over [items]; ids that are gone no longer count as selected. */
@Composable
fun rememberMultiSelectionState(items: List<String>): MultiSelectionState {
    val state = remember { MultiSelectionState(items) }
    SideEffect {
        if (state.items != items) {
            state.items = items
            state.selectedItems.retainAll(items.toSet())
        }
    }
    return state
}
