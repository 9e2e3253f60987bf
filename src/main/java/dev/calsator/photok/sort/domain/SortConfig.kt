package dev.calsator.photok.sort.domain

/**
 * Which list a [Sort] belongs to, and the sort it has until the user picks one.
 */
sealed interface SortConfig {
    val default: Sort

    /** The gallery tab: newest imports first. */
    data object Gallery : SortConfig {
        override val default = Sort(Sort.Field.ImportDate, Sort.Order.Descending)
    }

    /** One album's photos. */
    data class Album(val albumUuid: String) : SortConfig {
        override val default = Gallery.default
    }
}
