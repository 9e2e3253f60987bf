/*
 * Implements the album data access object over a RoomDatabase: album rows live in `album`, photo
 * membership lives in `album_photos_cross_ref`, and photo lists are read through raw queries that
 * callers supply. Every write goes through performSuspending as a read-write call wrapped in a
 * transaction. One-shot reads run read-only without a transaction. Observe methods return flows
 * from createFlow, which re-run their query whenever one of the listed tables changes. Three
 * multi-step operations run the superclass body inside one transaction, and photo rows from raw
 * queries are mapped by one shared converter that tolerates missing columns.
 */
package dev.calsator.photok.model.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import dev.calsator.photok.model.database.Converters
import dev.calsator.photok.model.database.entity.AlbumTable
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.model.database.entity.PhotoType
import dev.calsator.photok.model.database.ref.AlbumPhotoCrossRefTable

import kotlinx.coroutines.flow.Flow

/**
 * The constructor stores the database and builds the three entity adapters once in init. Every
 * later call reuses them, so their SQL column lists and bind positions must stay in step with each
 * other.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ktlint:standard:function-naming", "ktlint:standard:property-naming")
public class AlbumDao_Impl(
    __db: RoomDatabase,
) : AlbumDao() {
    /**
     * Database handle that every method uses to open connections, run transactions and register
     * the table observers behind each flow.
     */
    private val __db: RoomDatabase

    private val __insertAdapterOfAlbumTable: EntityInsertAdapter<AlbumTable>

    private val __insertAdapterOfAlbumPhotoCrossRefTable: EntityInsertAdapter<AlbumPhotoCrossRefTable>

    private val __deleteAdapterOfAlbumTable: EntityDeleteOrUpdateAdapter<AlbumTable>

    /**
     * Converter instance used only by the photo row converter, to turn the stored type integer
     * into a PhotoType.
     */
    private val __converters: Converters =
        Converters()

    init {
        this.__db = __db
        this.__insertAdapterOfAlbumTable =
            object : EntityInsertAdapter<AlbumTable>() {
                // With OR REPLACE, inserting an album that conflicts with an existing row
                // overwrites it instead of failing. Bind positions 1 to 3 follow the order of the
                // column list.
                protected override fun createQuery(): String = "INSERT OR REPLACE INTO `album` (`name`,`album_uuid`,`modified_at`) VALUES (?,?,?)"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: AlbumTable,
                ) {
                    statement.bindText(1, entity.name)
                    statement.bindText(2, entity.uuid)
                    statement.bindLong(3, entity.modifiedAt)
                }
            }
        this.__insertAdapterOfAlbumPhotoCrossRefTable =
            object : EntityInsertAdapter<AlbumPhotoCrossRefTable>() {
                // With OR IGNORE, a row that would break a key or unique constraint is skipped
                // silently. The existing row, with its linked_at and pinned, stays as it was.
                protected override fun createQuery(): String =
                    "INSERT OR IGNORE INTO `album_photos_cross_ref` (`album_uuid`,`photo_uuid`,`linked_at`,`pinned`) VALUES (?,?,?,?)"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: AlbumPhotoCrossRefTable,
                ) {
                    statement.bindText(1, entity.albumUUID)
                    statement.bindText(2, entity.photoUUID)
                    statement.bindLong(3, entity.linkedAt)
                    // SQLite has no boolean type, so pinned is stored as 1 or 0.
                    // getAllAlbumPhotoRefs reads any nonzero value back as true.
                    val _tmp: Int = if (entity.pinned) 1 else 0
                    statement.bindLong(4, _tmp.toLong())
                }
            }
        this.__deleteAdapterOfAlbumTable =
            object : EntityDeleteOrUpdateAdapter<AlbumTable>() {
                // Deletes by album_uuid only, so the name and modified_at of the passed entity
                // play no part.
                protected override fun createQuery(): String = "DELETE FROM `album` WHERE `album_uuid` = ?"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: AlbumTable,
                ) {
                    statement.bindText(1, entity.uuid)
                }
            }
    }

    /**
     * Returns the rowid of the inserted or replacing row. The flags ask for a read-write
     * connection inside a transaction.
     */
    public override suspend fun insert(album: AlbumTable): Long =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfAlbumTable.insertAndReturnId(_connection, album)
        }

    /**
     * Returns the number of rows deleted, which is 0 when no album has that uuid. This statement
     * leaves the album's cross-ref rows in place.
     */
    public override suspend fun delete(album: AlbumTable): Int =
        performSuspending(__db, false, true) { _connection ->
            var _result: Int = __deleteAdapterOfAlbumTable.handle(_connection, album)
            _result
        }

    public override suspend fun internalLink(
        photoUUID: String,
        albumUUID: String,
        linkedAt: Long,
    ) {
        // pinned is left out of the column list, so a new link gets the column's default pinned
        // value. OR IGNORE leaves an existing link unchanged.
        performSuspending(__db, false, true) { _connection ->
            val _sql: String = "INSERT OR IGNORE INTO album_photos_cross_ref (album_uuid, photo_uuid, linked_at) VALUES (?, ?, ?)"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, albumUUID)
                _argIndex = 2
                _stmt.bindText(_argIndex, photoUUID)
                _argIndex = 3
                _stmt.bindLong(_argIndex, linkedAt)
                _stmt.step()
            }
        }
    }

    public override suspend fun deleteAll() {
        // Deletes every album row. Rows in album_photos_cross_ref are not touched by this
        // statement.
        performSuspending(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM album"
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }
    }

    /**
     * Writes all four columns from the entity, pinned included, through the OR IGNORE adapter.
     */
    public override suspend fun insert(crossRef: AlbumPhotoCrossRefTable) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfAlbumPhotoCrossRefTable.insert(_connection, crossRef)
        }
    }

    /**
     * Only photo_uuid is matched, so the photo is removed from every album in one statement.
     */
    public override suspend fun unlink(photoUUID: String) {
        performSuspending(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM album_photos_cross_ref WHERE photo_uuid = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, photoUUID)
                _stmt.step()
            }
        }
    }

    /**
     * Deletes only the links, and the album row itself remains.
     */
    public override suspend fun removeAllPhotosFromAlbum(albumUUID: String) {
        performSuspending(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM album_photos_cross_ref WHERE album_uuid = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, albumUUID)
                _stmt.step()
            }
        }
    }

    public override suspend fun unlink(
        photoUUIDs: List<String>,
        albumUUID: String,
    ) {
        // The SQL is built before a connection is taken because the placeholder count depends on
        // the list size. For two uuids the statement ends `photo_uuid IN (?,?)`, with albumUUID
        // bound at 1 and the uuids at 2 and 3.
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM album_photos_cross_ref WHERE album_uuid = ? AND photo_uuid IN (")
        val _inputSize: Int = photoUUIDs.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        performSuspending(__db, false, true) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, albumUUID)
                _argIndex = 2
                for (_item: String in photoUUIDs) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            }
        }
    }

    /**
     * Clears every link in every album, while the album rows remain.
     */
    public override suspend fun unlinkAll() {
        performSuspending(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM album_photos_cross_ref"
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }
    }

    public override suspend fun updatePinned(
        photoUUIDs: List<String>,
        albumUUID: String,
        isPinned: Boolean,
    ) {
        // Placeholders follow the same scheme as unlink. For uuids [a, b] the tail is IN (?,?):
        // pinned binds at 1 as 1 or 0, albumUUID at 2, and a and b at 3 and 4.
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE album_photos_cross_ref SET pinned = ? WHERE album_uuid = ? AND photo_uuid IN (")
        val _inputSize: Int = photoUUIDs.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        performSuspending(__db, false, true) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                val _tmp: Int = if (isPinned) 1 else 0
                _stmt.bindLong(_argIndex, _tmp.toLong())
                _argIndex = 2
                _stmt.bindText(_argIndex, albumUUID)
                _argIndex = 3
                for (_item: String in photoUUIDs) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            }
        }
    }

    /**
     * Matches on album_uuid, so an unknown uuid changes zero rows and raises no error.
     */
    public override suspend fun renameAlbum(
        albumUUID: String,
        name: String,
    ) {
        performSuspending(__db, false, true) { _connection ->
            val _sql: String = "UPDATE album SET name = ? WHERE album_uuid = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, name)
                _argIndex = 2
                _stmt.bindText(_argIndex, albumUUID)
                _stmt.step()
            }
        }
    }

    /**
     * Sets only modified_at. As with renameAlbum, an unknown uuid changes nothing and raises no
     * error.
     */
    public override suspend fun updateModifiedAt(
        albumUUID: String,
        modifiedAt: Long,
    ) {
        performSuspending(__db, false, true) { _connection ->
            val _sql: String = "UPDATE album SET modified_at = ? WHERE album_uuid = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, modifiedAt)
                _argIndex = 2
                _stmt.bindText(_argIndex, albumUUID)
                _stmt.step()
            }
        }
    }

    /**
     * The flow watches only album_photos_cross_ref, so it re-emits on any change to that table,
     * even in other albums. The query has no ORDER BY, so uuids come back in no fixed order.
     */
    public override fun observePinnedPhotoUUIDs(albumUUID: String): Flow<List<String>> {
        val _sql: String =
            "SELECT photo_uuid FROM album_photos_cross_ref WHERE album_uuid = ? AND pinned = 1 "
        return createFlow(__db, false, arrayOf("album_photos_cross_ref"), { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, albumUUID)
                val _result: MutableList<String> = mutableListOf()
                // Each step moves to the next row, and the loop ends when step returns false after
                // the last one.
                while (_stmt.step()) {
                    val _item: String
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                _result
            } finally {
                // Closing in finally releases the statement even when reading a row throws.
                _stmt.close()
            }
        })
    }

    /**
     * Emits null when no album matches. Since step is called once, only the first of several
     * matching rows would be read.
     */
    public override fun observeAlbum(albumUUID: String): Flow<AlbumTable?> {
        val _sql: String = "SELECT * FROM album WHERE album_uuid = ?"
        return createFlow(__db, false, arrayOf("album"), { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, albumUUID)
                // Column indexes are looked up by name on every run, and getColumnIndexOrThrow
                // fails the query if `SELECT *` no longer yields one of these columns.
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "album_uuid")
                val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modified_at")
                val _result: AlbumTable?
                if (_stmt.step()) {
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpUuid: String
                    _tmpUuid = _stmt.getText(_columnIndexOfUuid)
                    val _tmpModifiedAt: Long
                    _tmpModifiedAt = _stmt.getLong(_columnIndexOfModifiedAt)
                    _result = AlbumTable(_tmpName, _tmpUuid, _tmpModifiedAt)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Re-runs and emits the whole list whenever the album table changes. Changes to links alone do
     * not trigger it.
     */
    public override fun observeAllAlbums(): Flow<List<AlbumTable>> {
        val _sql: String = "SELECT * FROM album"
        return createFlow(__db, false, arrayOf("album"), { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "album_uuid")
                val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modified_at")
                val _result: MutableList<AlbumTable> = mutableListOf()
                while (_stmt.step()) {
                    val _item: AlbumTable
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpUuid: String
                    _tmpUuid = _stmt.getText(_columnIndexOfUuid)
                    val _tmpModifiedAt: Long
                    _tmpModifiedAt = _stmt.getLong(_columnIndexOfModifiedAt)
                    _item = AlbumTable(_tmpName, _tmpUuid, _tmpModifiedAt)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * One-shot read on a read-only connection with no transaction. It returns an empty list when
     * there are no albums.
     */
    public override suspend fun getAllAlbums(): List<AlbumTable> {
        val _sql: String = "SELECT * FROM album"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "album_uuid")
                val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modified_at")
                val _result: MutableList<AlbumTable> = mutableListOf()
                while (_stmt.step()) {
                    val _item: AlbumTable
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpUuid: String
                    _tmpUuid = _stmt.getText(_columnIndexOfUuid)
                    val _tmpModifiedAt: Long
                    _tmpModifiedAt = _stmt.getLong(_columnIndexOfModifiedAt)
                    _item = AlbumTable(_tmpName, _tmpUuid, _tmpModifiedAt)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Snapshot of every link row across all albums, with each pinned value decoded from its
     * integer.
     */
    public override suspend fun getAllAlbumPhotoRefs(): List<AlbumPhotoCrossRefTable> {
        val _sql: String = "SELECT * FROM album_photos_cross_ref"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfAlbumUUID: Int = getColumnIndexOrThrow(_stmt, "album_uuid")
                val _columnIndexOfPhotoUUID: Int = getColumnIndexOrThrow(_stmt, "photo_uuid")
                val _columnIndexOfLinkedAt: Int = getColumnIndexOrThrow(_stmt, "linked_at")
                val _columnIndexOfPinned: Int = getColumnIndexOrThrow(_stmt, "pinned")
                val _result: MutableList<AlbumPhotoCrossRefTable> = mutableListOf()
                while (_stmt.step()) {
                    val _item: AlbumPhotoCrossRefTable
                    val _tmpAlbumUUID: String
                    _tmpAlbumUUID = _stmt.getText(_columnIndexOfAlbumUUID)
                    val _tmpPhotoUUID: String
                    _tmpPhotoUUID = _stmt.getText(_columnIndexOfPhotoUUID)
                    val _tmpLinkedAt: Long
                    _tmpLinkedAt = _stmt.getLong(_columnIndexOfLinkedAt)
                    val _tmpPinned: Boolean
                    val _tmp: Int
                    // pinned is read as an integer, and any nonzero value maps to true: 1 gives
                    // true and 0 gives false.
                    _tmp = _stmt.getLong(_columnIndexOfPinned).toInt()
                    _tmpPinned = _tmp != 0
                    _item = AlbumPhotoCrossRefTable(_tmpAlbumUUID, _tmpPhotoUUID, _tmpLinkedAt, _tmpPinned)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The caller's query is copied once into a RoomRawQuery, whose SQL and binding function are
     * reused on every re-run. The watched tables are fixed to photo and album_photos_cross_ref, so
     * changes to any other table the query reads never cause a new emission.
     */
    public override fun observePhotosForAlbum(query: SupportSQLiteQuery): Flow<List<Photo>> {
        val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql: String = _rawQuery.sql
        return createFlow(__db, false, arrayOf("photo", "album_photos_cross_ref"), { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                _rawQuery.getBindingFunction().invoke(_stmt)
                val _result: MutableList<Photo> = mutableListOf()
                while (_stmt.step()) {
                    val _item_1: Photo
                    _item_1 = __entityStatementConverter_devCalsatorPhotokModelDatabaseEntityPhoto(_stmt)
                    _result.add(_item_1)
                }
                _result
            }
        })
    }

    /**
     * Same mapping as observePhotosForAlbum, but run once, read-only and outside a transaction.
     * The query must still return fileName, type and photo_uuid, or the converter throws.
     */
    public override suspend fun getPhotosForAlbum(query: SupportSQLiteQuery): List<Photo> {
        val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql: String = _rawQuery.sql
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _rawQuery.getBindingFunction().invoke(_stmt)
                val _result: MutableList<Photo> = mutableListOf()
                while (_stmt.step()) {
                    val _item_1: Photo
                    _item_1 = __entityStatementConverter_devCalsatorPhotokModelDatabaseEntityPhoto(_stmt)
                    _result.add(_item_1)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs the inherited body inside one transaction, so its statements commit together or all
     * roll back if it throws. The result is whatever that body returns.
     */
    public override suspend fun unlinkAndDeleteAlbum(album: AlbumTable): Int =
        performInTransactionSuspending(__db) {
            super@AlbumDao_Impl.unlinkAndDeleteAlbum(album)
        }

    public override suspend fun link(
        photoId: String,
        albumId: String,
        linkedAt: Long,
    ) {
        // The inherited single-photo link body runs in one transaction, so all of its writes land
        // together or none do.
        performInTransactionSuspending(__db) {
            super@AlbumDao_Impl.link(photoId, albumId, linkedAt)
        }
    }

    public override suspend fun link(
        photoUUIDs: List<String>,
        albumUUID: String,
    ) {
        // The inherited list version also runs in one transaction, so a failure partway through
        // the list rolls back the links already written.
        performInTransactionSuspending(__db) {
            super@AlbumDao_Impl.link(photoUUIDs, albumUUID)
        }
    }

    // Raw query results may lack columns: those with a default fall back to it, required ones fail.
    public fun __entityStatementConverter_devCalsatorPhotokModelDatabaseEntityPhoto(_stmt: SQLiteStatement): Photo {
        // getColumnIndex returns -1 for a column missing from the result instead of throwing, and
        // the branches below test for that value.
        val _columnIndexOfFileName: Int = getColumnIndex(_stmt, "fileName")
        val _columnIndexOfImportedAt: Int = getColumnIndex(_stmt, "importedAt")
        val _columnIndexOfType: Int = getColumnIndex(_stmt, "type")
        val _columnIndexOfSize: Int = getColumnIndex(_stmt, "size")
        val _columnIndexOfLastModified: Int = getColumnIndex(_stmt, "lastModified")
        val _columnIndexOfUuid: Int = getColumnIndex(_stmt, "photo_uuid")
        val _tmpFileName: String
        if (_columnIndexOfFileName == -1) {
            error("Missing column 'fileName' for a NON-NULL value, column not found in result.")
        } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
        }
        val _tmpImportedAt: Long
        if (_columnIndexOfImportedAt == -1) {
            // A missing importedAt becomes 0, and a missing size is handled the same way below.
            _tmpImportedAt = 0
        } else {
            _tmpImportedAt = _stmt.getLong(_columnIndexOfImportedAt)
        }
        val _tmpType: PhotoType
        if (_columnIndexOfType == -1) {
            error("Missing column 'type' for a NON-NULL value, column not found in result.")
        } else {
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfType).toInt()
            // The stored integer is passed to Converters.toPhotoType, so how an unknown value
            // behaves depends on that converter.
            _tmpType = __converters.toPhotoType(_tmp)
        }
        val _tmpSize: Long
        if (_columnIndexOfSize == -1) {
            _tmpSize = 0
        } else {
            _tmpSize = _stmt.getLong(_columnIndexOfSize)
        }
        val _tmpLastModified: Long?
        if (_columnIndexOfLastModified == -1 || _stmt.isNull(_columnIndexOfLastModified)) {
            _tmpLastModified = null
        } else {
            _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
        }
        val _tmpUuid: String
        if (_columnIndexOfUuid == -1) {
            error("Missing column 'photo_uuid' for a NON-NULL value, column not found in result.")
        } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid)
        }
        // The arguments are positional and must match the Photo constructor order: fileName,
        // importedAt, type, size, lastModified, uuid.
        return Photo(_tmpFileName, _tmpImportedAt, _tmpType, _tmpSize, _tmpLastModified, _tmpUuid)
    }

    public companion object
}
