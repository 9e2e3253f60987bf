/*
 * Checks that the vault protection DAO keeps one row per type. Inserting id3 with type Password
 * replaces id1 and leaves id2, getByType returns id3's bytes and params, and deleteByType removes
 * only the Password row.
 */
package dev.calsator.photok.encryption.data

import androidx.test.core.app.ApplicationProvider
import dev.calsator.photok.di.AppModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VaultProtectionDaoTest {

    @Test
    fun insertOfAnExistingTypeReplacesItsRow() = runBlocking {
        val db = AppModule.providePhotokDatabase(ApplicationProvider.getApplicationContext())
        val dao = db.getVaultProtectionDao()
        dao.insert(VaultProtectionTable("id1", "Password", byteArrayOf(1), "{}"))
        dao.insert(VaultProtectionTable("id2", "Biometric", byteArrayOf(2), "{}"))
        dao.insert(VaultProtectionTable("id3", "Password", byteArrayOf(3, 4), "{\"v\":2}"))

        // Sorted because getAll's order is not part of the contract under test.
        assertEquals(listOf("id2", "id3"), dao.getAll().map { it.id }.sorted())
        val password = dao.getByType("Password")!!
        assertEquals("id3", password.id)
        assertArrayEquals(byteArrayOf(3, 4), password.wrappedVMK)
        assertEquals("{\"v\":2}", password.params)

        dao.deleteByType("Password")
        assertNull(dao.getByType("Password"))
        assertEquals(listOf("id2"), dao.getAll().map { it.id })
        db.close()
    }
}
