/*
 * Builds Coil memory-cache keys for vault images by prefixing the uuid with the request kind.
 */
package dev.calsator.photok.transcoding.data

import coil.key.Keyer
import coil.request.Options
import dev.calsator.photok.transcoding.compose.model.EncryptedImageRequestData

/**
 * Memory-cache keys of the encrypted loader's images.
 */
class EncryptedImageKeyer : Keyer<EncryptedImageRequestData> {

    /**
     * Prefixes keep the kinds apart: uuid a1 gives thumbnail:a1 and full:a1, so a cached thumbnail
     * is never returned for the full image.
     */
    override fun key(data: EncryptedImageRequestData, options: Options): String = when (data) {
        is EncryptedImageRequestData.Thumbnail -> "thumbnail:${data.uuid}"
        is EncryptedImageRequestData.Full -> "full:${data.uuid}"
    }
}
