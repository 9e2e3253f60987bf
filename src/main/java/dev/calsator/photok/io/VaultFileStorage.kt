package dev.calsator.photok.io

import android.app.Application
import android.content.Context
import dev.calsator.photok.encryption.domain.SessionRepository
import dev.calsator.photok.encryption.domain.crypto.CbcCryptoEngine
import java.io.File

/**
 * The vault's files: the encrypted photos and videos, kept in the app's private files.
 */
class VaultFileStorage(
    sessionRepository: SessionRepository,
    cryptoEngine: CbcCryptoEngine,
    app: Application,
) : EncryptedStorage(sessionRepository, cryptoEngine) {

    override val directory = directory(app)

    companion object {
        /** Backups copy the files from here as stored, without the session. */
        fun directory(context: Context) = File(context.filesDir, "vault")
    }
}
