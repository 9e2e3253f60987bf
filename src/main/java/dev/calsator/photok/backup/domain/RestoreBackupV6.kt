package dev.calsator.photok.backup.domain

import dev.calsator.photok.backup.data.BackupMetaData
import dev.calsator.photok.encryption.domain.crypto.CbcCryptoEngine
import dev.calsator.photok.encryption.domain.models.Session
import java.io.InputStream
import javax.crypto.CipherInputStream

/**
 * Restores V6 backups, encrypted with the vault key; file names are kept unchanged.
 */
class RestoreBackupV6(
    private val cryptoEngine: CbcCryptoEngine,
) : RestoreBackupStrategy<BackupMetaData.V6> {

    override fun internalFileName(name: String): String = name

    override fun decrypt(input: InputStream, session: Session): CipherInputStream =
        cryptoEngine.createDecryptStream(input, session)
}
