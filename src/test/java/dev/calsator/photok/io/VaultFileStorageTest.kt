/*
 * Checks that VaultFileStorage encrypts with the key of whatever session the shared
 * SessionRepositoryImpl holds at each call. One file is written and read back under a first key.
 * The same file is then read under a second key, and finally with no session at all. Because the
 * storage reads the session per call, setting a new session or clearing it changes the outcome of
 * later opens without rebuilding the storage.
 */
package dev.calsator.photok.io

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import dev.calsator.photok.encryption.data.SessionRepositoryImpl
import dev.calsator.photok.encryption.domain.crypto.CbcCryptoEngine
import dev.calsator.photok.encryption.domain.crypto.KeyGen
import dev.calsator.photok.encryption.domain.models.VaultSession
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VaultFileStorageTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val sessions = SessionRepositoryImpl()
    private val storage = VaultFileStorage(sessions, CbcCryptoEngine(), app)
    private val content = "a photo's bytes".repeat(100).toByteArray()

    @Test
    fun aFileReadsBackOnlyWithTheSessionsKey() {
        sessions.set(VaultSession(KeyGen().generateVmk()))
        storage.openOutput("u1").use { it.write(content) }

        // ISO_8859_1 turns every byte into one character, so any ciphertext decodes. Plaintext
        // stored as is would show up as this substring.
        assertFalse(File(app.filesDir, "vault/u1").readText(Charsets.ISO_8859_1).contains("a photo's bytes"))
        assertArrayEquals(content, storage.openInput("u1").use { it.readBytes() })

        sessions.set(VaultSession(KeyGen().generateVmk()))
        // runCatching gives null if decryption with the wrong key throws. Either way, the result
        // must not equal the content.
        assertFalse(content.contentEquals(runCatching { storage.openInput("u1").use { it.readBytes() } }.getOrNull()))

        sessions.clear()
        // Without a session, both reading and writing throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { storage.openInput("u1") }
        assertThrows(IllegalStateException::class.java) { storage.openOutput("u2") }
        // A refused openOutput must leave no file behind for that uuid.
        assertFalse(storage.exists("u2"))
    }
}
