/*
 * Opens the app's Room database through AppModule in two situations. In the first, no file exists
 * yet. The test expects version 7 and exactly six app tables, once SQLite's and Room's own
 * bookkeeping tables are removed from what sqlite_master lists. In the second, a version-1 file is
 * written by hand with plain SQLiteDatabase before AppModule opens it. Its row must come back
 * through the DAO, and the database must then report version 7. Each test closes the database it
 * opened.
 */
package dev.calsator.photok.model.database

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import dev.calsator.photok.di.AppModule
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.model.database.entity.PhotoType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application: the app's own opens the database at start, before a test could prepare its file.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotokDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun freshDatabaseOpensAtVersion7WithItsSixTables() {
        val db = AppModule.providePhotokDatabase(context)
        // Asking for the readable database makes Room open, create or migrate the file.
        val sqlite = db.openHelper.readableDatabase
        assertEquals(7, sqlite.version)
        val tables = sqlite.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { cursor ->
            buildSet { while (cursor.moveToNext()) add(cursor.getString(0)) }
        }
        assertEquals(
            setOf("photo", "album", "album_photos_cross_ref", "sort", "vault_protection", "intruder_warning"),
            tables - setOf("android_metadata", "room_master_table", "sqlite_sequence"),
        )
        db.close()
    }

    /** Runs every step 1 -> 7; Room validates the result against the version-7 schema. */
    @Test
    fun migrationFromVersion1KeepsItsRows() = runBlocking {
        // The test relies on this being the file AppModule opens, so that the migration runs on
        // it.
        val file = context.getDatabasePath("vault.db").apply { parentFile!!.mkdirs() }
        // use closes the file before Room opens it. Setting version writes SQLite's user_version,
        // from which Room picks the migrations to run.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE `photo` (`fileName` TEXT NOT NULL, `importedAt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `size` INTEGER NOT NULL, `photo_uuid` TEXT NOT NULL, PRIMARY KEY(`photo_uuid`))")
            // Type 1 must read back as PhotoType.JPEG, as the expected row below shows.
            old.execSQL("INSERT INTO photo VALUES ('a.jpg', 5, 1, 10, 'p1')")
            old.version = 1
        }
        val db = AppModule.providePhotokDatabase(context)
        assertEquals(
            listOf(Photo("a.jpg", 5, PhotoType.JPEG, 10, null, "p1")),
            db.getPhotoDao().findAllPhotosByImportDateDesc(),
        )
        assertEquals(7, db.openHelper.readableDatabase.version)
        db.close()
    }
}
