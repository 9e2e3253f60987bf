package dev.calsator.photok.model.database.entity

/**
 * A row of `album`. [uuid] is the key (column `album_uuid`).
 */
data class AlbumTable(
    val name: String,
    val uuid: String,
    val modifiedAt: Long,
)
