package dev.calsator.photok.sort.domain

/**
 * How a list of photos is ordered. [Field.value] and [Order.value] are what the `sort` table stores.
 */
data class Sort(
    val field: Field,
    val order: Order,
) {
    enum class Field(val value: Int, val column: String) {
        ImportDate(0, "importedAt"),
        Name(1, "fileName"),
        Size(2, "size"),
    }

    enum class Order(val value: Int, val sql: String) {
        Ascending(0, "ASC"),
        Descending(1, "DESC"),
    }

    /** The ORDER BY terms of a query over `photo`; they come from the enums, never from input. */
    val orderBy: String
        get() = "${this.field.column} ${order.sql}"
}
