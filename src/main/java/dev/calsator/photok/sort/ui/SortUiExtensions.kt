/*
 * Maps each sort field and order to the string resource the sorting menu shows; because each when
 * is exhaustive, a new enum entry does not compile until it has a label.
 */
package dev.calsator.photok.sort.ui

import androidx.annotation.StringRes
import dev.calsator.photok.R
import dev.calsator.photok.sort.domain.Sort

/** The name the sorting menu shows for a field or an order. */
@get:StringRes
val Sort.Field.label: Int
    get() = when (this) {
        Sort.Field.ImportDate -> R.string.sorting_field_import_date
        Sort.Field.Name -> R.string.sorting_field_name
        Sort.Field.Size -> R.string.sorting_field_size
    }

@get:StringRes
val Sort.Order.label: Int
    get() = when (this) {
        Sort.Order.Ascending -> R.string.sorting_order_ascending
        Sort.Order.Descending -> R.string.sorting_order_descending
    }
