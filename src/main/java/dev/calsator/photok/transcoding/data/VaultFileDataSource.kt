package dev.calsator.photok.transcoding.data

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.BaseDataSource
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import dev.calsator.photok.io.VaultFileStorage
import java.io.EOFException
import java.io.InputStream

/**
 * Feeds the player a vault file, decrypted as it is read. The file is named by [uriOf]. The
 * cipher stream can only go forward, so a read from a later position decrypts up to it.
 */
@UnstableApi
class VaultFileDataSource(private val vaultFileStorage: VaultFileStorage) : BaseDataSource(false) {

    private var input: InputStream? = null
    private var uri: Uri? = null
    private var bytesRemaining = C.LENGTH_UNSET.toLong()

    override fun open(dataSpec: DataSpec): Long {
        transferInitializing(dataSpec)
        uri = dataSpec.uri
        val stream = vaultFileStorage.openInput(dataSpec.uri.schemeSpecificPart)
        input = stream
        var skipped = 0L
        while (skipped < dataSpec.position) {
            val n = stream.skip(dataSpec.position - skipped)
            if (n <= 0 && stream.read() < 0) throw EOFException()
            skipped += if (n > 0) n else 1
        }
        bytesRemaining = dataSpec.length
        transferStarted(dataSpec)
        return bytesRemaining
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (length == 0) return 0
        if (bytesRemaining == 0L) return C.RESULT_END_OF_INPUT
        val wanted = if (bytesRemaining == C.LENGTH_UNSET.toLong()) length else minOf(length.toLong(), bytesRemaining).toInt()
        val read = checkNotNull(input).read(buffer, offset, wanted)
        if (read < 0) return C.RESULT_END_OF_INPUT
        if (bytesRemaining != C.LENGTH_UNSET.toLong()) bytesRemaining -= read
        bytesTransferred(read)
        return read
    }

    override fun getUri(): Uri? = uri

    override fun close() {
        uri = null
        input?.let {
            input = null
            it.close()
            transferEnded()
        }
    }

    class Factory(private val vaultFileStorage: VaultFileStorage) : DataSource.Factory {
        override fun createDataSource() = VaultFileDataSource(vaultFileStorage)
    }

    companion object {
        private const val SCHEME = "vault"

        /** The address of the vault file [uuid] for a media item. */
        fun uriOf(uuid: String): Uri = Uri.fromParts(SCHEME, uuid, null)
    }
}
