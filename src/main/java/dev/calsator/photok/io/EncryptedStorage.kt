package dev.calsator.photok.io

import dev.calsator.photok.encryption.domain.SessionRepository
import dev.calsator.photok.encryption.domain.crypto.CbcCryptoEngine
import dev.calsator.photok.encryption.domain.models.VaultSession
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * Files of one directory, each encrypted with the open session's key (VMK) through
 * [CbcCryptoEngine]. A photo's files are named by its uuid. Reading and writing need an open
 * session; listing and deleting do not.
 */
abstract class EncryptedStorage(
    private val sessionRepository: SessionRepository,
    private val cryptoEngine: CbcCryptoEngine,
) {
    protected abstract val directory: File

    fun openOutput(name: String): OutputStream {
        val session = session()
        return cryptoEngine.createEncryptStream(FileOutputStream(file(name)), session)
    }

    fun openInput(name: String): InputStream {
        val session = session()
        return cryptoEngine.createDecryptStream(FileInputStream(file(name)), session)
    }

    fun exists(name: String): Boolean = file(name).exists()

    fun delete(name: String): Boolean = file(name).delete()

    fun list(): List<String> = directory.list()?.toList().orEmpty()

    private fun file(name: String) = File(directory.apply { mkdirs() }, name)

    private fun session(): VaultSession = checkNotNull(sessionRepository.get()) { "The vault is locked" }
}
