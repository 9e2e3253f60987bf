/*
 * Tells Coil how to read EncryptedImageRequestData: each request gets a Fetcher that opens a
 * stream and hands it to Coil as a JPEG image source. Full requests stream the photo's file from
 * VaultFileStorage; thumbnail requests read the cache entry when it exists, or else pass the
 * photo's stream to the thumbnail generator and wrap the returned bytes in memory.
 */
package dev.calsator.photok.transcoding.data

import android.content.Context
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import dev.calsator.photok.io.VaultCacheStorage
import dev.calsator.photok.io.VaultFileStorage
import dev.calsator.photok.model.io.ThumbnailGenerator
import dev.calsator.photok.transcoding.compose.model.EncryptedImageRequestData
import okio.Buffer
import okio.BufferedSource
import okio.buffer
import okio.source

/**
 * Reads the vault's images for the encrypted loader, decrypting them as they are read.
 */
class EncryptedImageFetcherFactory(
    private val vaultFileStorage: VaultFileStorage,
    private val vaultCacheStorage: VaultCacheStorage,
    private val thumbnailGenerator: ThumbnailGenerator,
    private val context: Context,
) : Fetcher.Factory<EncryptedImageRequestData> {

    /**
     * Nothing is opened until Coil runs the fetcher, so the storage reads happen inside the load.
     */
    override fun create(data: EncryptedImageRequestData, options: Options, imageLoader: ImageLoader) = Fetcher {
        val source = when (data) {
            is EncryptedImageRequestData.Thumbnail -> thumbnail(data.uuid)
            is EncryptedImageRequestData.Full -> vaultFileStorage.openInput(data.uuid).source().buffer()
        }
        // Every result is labelled image/jpeg and DISK, including a thumbnail just built in
        // memory.
        SourceResult(ImageSource(source, context), "image/jpeg", DataSource.DISK)
    }

    // A missing thumbnail is made from the photo's file the first time it is shown.
    private suspend fun thumbnail(uuid: String): BufferedSource =
        if (vaultCacheStorage.exists(uuid)) {
            vaultCacheStorage.openInput(uuid).source().buffer()
        } else {
            // The generator gets the photo's own stream; its bytes are wrapped in an in-memory
            // Buffer as the source.
            Buffer().write(thumbnailGenerator.createThumbnail(uuid, vaultFileStorage.openInput(uuid)))
        }
}
