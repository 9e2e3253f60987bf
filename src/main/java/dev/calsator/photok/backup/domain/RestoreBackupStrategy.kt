package dev.calsator.photok.backup.domain

import dev.calsator.photok.backup.data.BackupMetaData
import dev.calsator.photok.encryption.domain.models.Session
import java.io.InputStream
import javax.crypto.CipherInputStream

/**
 * How the files of one backup version are named in the vault and decrypted.
 */
interface RestoreBackupStrategy<T : BackupMetaData> {

    fun internalFileName(name: String): String

    fun decrypt(input: InputStream, session: Session): CipherInputStream
}
