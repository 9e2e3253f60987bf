package dev.calsator.photok.sort.data.db.model

/**
 * A row of `sort`: the sort field and order of one album, or of the gallery when [albumUUID] is
 * null (column `album_uuid`). Rows of an album go with it (ON DELETE CASCADE).
 */
data class SortTable(
    val id: Long,
    val albumUUID: String?,
    val field: Int,
    val order: Int,
)
