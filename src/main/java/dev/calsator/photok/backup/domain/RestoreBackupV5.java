/*
 * Restores V5 backups the same way as V4: entry names pass through untouched and each stream is
 * decrypted by the injected crypto engine using the session.
 */
package dev.calsator.photok.backup.domain;

import dev.calsator.photok.backup.data.BackupMetaData;
import dev.calsator.photok.encryption.domain.crypto.CryptoEngine;
import dev.calsator.photok.encryption.domain.models.Session;

import java.io.InputStream;

import javax.crypto.CipherInputStream;

/**
 * Restore strategy for V5 backups; file names are kept unchanged.
 */
public final class RestoreBackupV5 implements RestoreBackupStrategy<BackupMetaData.V5> {

    public static final int $stable = 8;

    private final CryptoEngine cryptoEngine;

    public RestoreBackupV5(CryptoEngine cryptoEngine) {
        this.cryptoEngine = cryptoEngine;
    }

    @Override public String internalFileName(String name) {
        return name;
    }

    @Override
    public CipherInputStream decrypt(InputStream in, Session session) {
        return cryptoEngine.createDecryptStream(in, session);
    }
}
