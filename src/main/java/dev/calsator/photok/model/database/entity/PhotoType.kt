package dev.calsator.photok.model.database.entity

/**
 * Kind of a vault file; [value] is what the `photo.type` column stores.
 */
enum class PhotoType(val value: Int) {
    JPEG(1),
    MP4(2),
}
