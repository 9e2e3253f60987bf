/*
 * Holds Emissions, a helper for the DAO tests that makes Room flows testable, and a photo DAO
 * test. Emissions collects a flow into a channel on a background dispatcher, and await drains that
 * channel until a wanted value appears. The test inserts, reads, replaces and deletes photos while
 * waiting on the observed list and the count.
 */
package dev.calsator.photok.model.database.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import dev.calsator.photok.di.AppModule
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.model.database.entity.PhotoType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Collects a flow on another thread; [await] waits until it emits [expected] (Room may emit in between). */
class Emissions<T>(scope: CoroutineScope, flow: Flow<T>) {
    /**
     * The channel is unlimited, so the collector never suspends on send, and no emission is lost
     * while the test is busy elsewhere.
     */
    private val channel = Channel<T>(Channel.UNLIMITED)
    /**
     * The flow is collected on Dispatchers.Default, so collection goes on while the test thread is
     * blocked in a DAO call.
     */
    val job = scope.launch(Dispatchers.Default) { flow.collect { channel.send(it) } }
    /**
     * Any emission that differs from expected is thrown away. The one that matches is used up too,
     * so a later await only sees later values. If nothing matches within 5000 ms, withTimeout
     * throws and the test fails.
     */
    suspend fun await(expected: T) = withTimeout(5_000) { while (channel.receive() != expected) {} }
}

@RunWith(RobolectricTestRunner::class)
class PhotoDaoTest {
    private val db = AppModule.providePhotokDatabase(ApplicationProvider.getApplicationContext())
    private val dao = db.getPhotoDao()

    @After
    fun close() = db.close()

    @Test
    fun insertQueryAndObserve() = runBlocking {
        val old = Photo("old.jpg", 1, PhotoType.JPEG, 100, null, "u1")
        val new = Photo("new.mp4", 2, PhotoType.MP4, 200, 7, "u2")
        val all = Emissions(this, dao.observeAll(SimpleSQLiteQuery("SELECT * FROM photo ORDER BY importedAt")))
        val count = Emissions(this, dao.observeCount())
        // The first emissions show the empty table: an empty list and a count of 0.
        all.await(emptyList<Photo>())
        count.await(0)

        dao.insertAll(arrayListOf(old, new))
        all.await(listOf(old, new))
        count.await(2)

        assertEquals(listOf(new, old), dao.findAllPhotosByImportDateDesc())
        // An unknown uuid is skipped rather than failing, so only the existing photo comes back.
        assertEquals(listOf(new), dao.get(listOf("u2", "missing")))
        assertEquals(setOf("u1", "u2"), dao.getAllUuids().toSet())

        // Same uuid: the row is replaced, not added.
        dao.insert(old.copy(fileName = "renamed.jpg"))
        assertEquals("renamed.jpg", dao.get(listOf("u1")).single().fileName)
        // delete returns the number of rows removed: 1 the first time, and 0 once the row is
        // already gone.
        assertEquals(1, dao.delete(new))
        assertEquals(0, dao.delete(new))
        assertEquals(1, dao.countAll())
        dao.deleteAll()
        assertEquals(0, dao.countAll())
        // Both collectors are cancelled so runBlocking can finish.
        all.job.cancel(); count.job.cancel()
    }
}
