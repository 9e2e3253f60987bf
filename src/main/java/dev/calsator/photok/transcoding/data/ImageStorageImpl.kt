package dev.calsator.photok.transcoding.data

import coil.ImageLoader

/**
 * Reads the images that come into the vault (imports), with the plain [imageLoader].
 */
class ImageStorageImpl(
    private val imageLoader: ImageLoader,
)
