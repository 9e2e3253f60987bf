/*
 * Checks that the dead-file cleanup removes only vault files whose name matches no photo uuid, and
 * that it does so while no session is set.
 */
package dev.calsator.photok.model.repositories

import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.model.database.entity.PhotoType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CleanupDeadFilesUseCaseTest {

    /** It runs at app start, before the vault is unlocked. */
    @Test
    fun deletesOnlyTheVaultFilesThatNoPhotoNames() = runBlocking {
        val vault = TestVault()
        vault.db.getPhotoDao().insert(Photo("kept.jpg", 1, PhotoType.JPEG, 1, null, "kept"))
        val files = vault.files()
        // One byte is written to each file while the session is still set. The file named kept
        // matches the photo's uuid; the one named dead matches nothing.
        listOf("kept", "dead").forEach { name -> files.openOutput(name).use { it.write(1) } }
        // The session is removed before the use case runs, so the cleanup runs with the vault
        // locked.
        vault.sessions.clear()

        // The use case is built and then invoked at once through its invoke operator.
        CleanupDeadFilesUseCase(vault.photoRepository(), files)()

        assertEquals(listOf("kept"), files.list())
        vault.db.close()
    }
}
