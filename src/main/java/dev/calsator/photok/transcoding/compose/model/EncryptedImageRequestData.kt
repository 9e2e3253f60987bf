package dev.calsator.photok.transcoding.compose.model

import dev.calsator.photok.model.database.entity.PhotoType

/**
 * What the encrypted image loader is asked for.
 */
sealed interface EncryptedImageRequestData {

    data class Thumbnail(val uuid: String, val type: PhotoType) : EncryptedImageRequestData

    /** The photo's own file, as the image viewer shows it. */
    data class Full(val uuid: String) : EncryptedImageRequestData
}
