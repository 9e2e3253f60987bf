package dev.calsator.photok.io

import android.app.Application
import dev.calsator.photok.encryption.domain.SessionRepository
import dev.calsator.photok.encryption.domain.crypto.CbcCryptoEngine
import java.io.File

/**
 * What can be made again from the vault's files (the thumbnails), encrypted like them, in the
 * app's cache, which the system may clear.
 */
class VaultCacheStorage(
    sessionRepository: SessionRepository,
    cryptoEngine: CbcCryptoEngine,
    app: Application,
) : EncryptedStorage(sessionRepository, cryptoEngine) {

    override val directory = File(app.cacheDir, "vault")
}
