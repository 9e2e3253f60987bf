/*
 * Gives RestoreBackupRunner the V2 entry naming and the legacy decryption.
 */
package dev.calsator.photok.backup.domain

import dev.calsator.photok.backup.data.BackupMetaData
import dev.calsator.photok.encryption.domain.crypto.LegacyGcmCryptoEngine
import dev.calsator.photok.encryption.domain.models.Session
import java.io.InputStream
import javax.crypto.CipherInputStream

/**
 * Restores V2 backups, encrypted with the legacy key; their file entries are named "<uuid>.photok".
 */
class RestoreBackupV2(
    private val cryptoEngine: LegacyGcmCryptoEngine,
) : RestoreBackupStrategy<BackupMetaData.V2> {

    /**
     * For example, "abc.photok" gives "abc", the photo's uuid. A thumbnail entry "abc.photok.tn"
     * keeps its name, matches no photo and is passed over.
     */
    override fun internalFileName(name: String): String = name.removeSuffix(BackupMetaData.LEGACY_FILE_SUFFIX)

    /**
     * Needs the unlocked backup's session, not the vault's.
     */
    override fun decrypt(input: InputStream, session: Session): CipherInputStream =
        cryptoEngine.createDecryptStream(input, session)
}
