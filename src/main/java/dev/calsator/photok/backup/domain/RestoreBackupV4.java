/*
 * Restores V4 backups by passing each entry's stream through the injected crypto engine with the
 * current session, while leaving entry names as they are.
 */
package dev.calsator.photok.backup.domain;

import dev.calsator.photok.backup.data.BackupMetaData;
import dev.calsator.photok.encryption.domain.crypto.CryptoEngine;
import dev.calsator.photok.encryption.domain.models.Session;

import java.io.InputStream;

import javax.crypto.CipherInputStream;

/**
 * Restore strategy for V4 backups; file names are kept unchanged.
 */
public final class RestoreBackupV4 implements RestoreBackupStrategy<BackupMetaData.V4> {

    public static final int $stable = 8;

    private final CryptoEngine cryptoEngine;

    public RestoreBackupV4(CryptoEngine cryptoEngine) {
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
