package dev.calsator.photok.model.database.entity

/**
 * A row of `photo`: one file in the vault. [uuid] is the key (column `photo_uuid`).
 */
data class Photo(
    val fileName: String,
    val importedAt: Long,
    val type: PhotoType,
    val size: Long,
    val lastModified: Long?,
    val uuid: String,
)
