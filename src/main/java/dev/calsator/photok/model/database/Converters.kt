/*
 * Turns a stored Int into the PhotoType whose value matches it; unmatched values throw.
 */
package dev.calsator.photok.model.database

import dev.calsator.photok.model.database.entity.PhotoType

class Converters {

    fun toPhotoType(value: Int): PhotoType = PhotoType.entries.first { it.value == value }
}
