/*
 * Maps the `photo` table to `Photo` objects for the `PhotoDao` interface, using the Room
 * connection API. Reads run through `performSuspending` and return lists or counts. Writes run in
 * a write transaction and go through two adapters built once in `init`: an insert-or-replace
 * adapter and a delete-by-uuid adapter. Reactive reads use `createFlow` and re-query whenever the
 * `photo` table changes. Every statement is closed in a `finally` block, so a failed read or write
 * never leaves one open.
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
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import dev.calsator.photok.model.database.Converters
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.model.database.entity.PhotoType

import kotlinx.coroutines.flow.Flow

import java.util.ArrayList

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class PhotoDao_Impl(
  __db: RoomDatabase,
) : PhotoDao {
  private val db: RoomDatabase

  /**
   * Turns the stored integer back into a `PhotoType` on each read; writes skip it and bind
   * `type.value` directly.
   */
  private val __converters: Converters = Converters()

  /**
   * Built in `init` and reused for every `insert` and `insertAll` call.
   */
  private val insertAdapterOfPhoto: EntityInsertAdapter<Photo>

  private val deleteAdapterOfPhoto: EntityDeleteOrUpdateAdapter<Photo>
  init {
    this.db = __db
    this.insertAdapterOfPhoto = object : EntityInsertAdapter<Photo>() {
      // A row that conflicts on a unique or primary key is replaced rather than failing, so
      // inserting a photo twice keeps one row holding the newer values.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `photo` (`fileName`,`importedAt`,`type`,`size`,`lastModified`,`photo_uuid`) VALUES (?,?,?,?,?,?)"

      // Indices are 1-based and follow the column list in the query: `fileName` is 1 and
      // `photo_uuid` is 6. Reordering either one without the other would write values into the
      // wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: Photo) {
        statement.bindText(1, entity.fileName)
        statement.bindLong(2, entity.importedAt)
        // For example, a type whose `value` is 2 is stored as the integer 2 and read back through
        // `Converters.toPhotoType(2)`.
        statement.bindLong(3, entity.type.value.toLong())
        statement.bindLong(4, entity.size)
        // `lastModified` is optional, so a null must be bound explicitly as SQL NULL.
        val _tmpLastModified: Long? = entity.lastModified
        if (_tmpLastModified == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpLastModified)
        }
        statement.bindText(6, entity.uuid)
      }
    }
    this.deleteAdapterOfPhoto = object : EntityDeleteOrUpdateAdapter<Photo>() {
      // Matches on `photo_uuid` only, so the other fields of the given `Photo` do not affect which
      // row is removed.
      protected override fun createQuery(): String = "DELETE FROM `photo` WHERE `photo_uuid` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Photo) {
        statement.bindText(1, entity.uuid)
      }
    }
  }

  /**
   * Returns the newest import first. No order is defined for rows with equal `importedAt`.
   */
  public override suspend fun findAllPhotosByImportDateDesc(): List<Photo> {
    val _sql: String = "SELECT * FROM photo ORDER BY importedAt DESC"
    // Read-only and outside a transaction. An empty table yields an empty list.
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up once, before the row loop. A missing column throws here
        // rather than on each row.
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _columnIndexOfImportedAt: Int = getColumnIndexOrThrow(_stmt, "importedAt")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "photo_uuid")
        val _result: MutableList<Photo> = mutableListOf()
        while (_stmt.step()) {
          val _tmpFileName: String
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          val _tmpImportedAt: Long
          _tmpImportedAt = _stmt.getLong(_columnIndexOfImportedAt)
          val _tmpType: PhotoType
          val _tmp: Int
          // The integer type code is narrowed to `Int` before conversion.
          _tmp = _stmt.getLong(_columnIndexOfType).toInt()
          _tmpType = __converters.toPhotoType(_tmp)
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpLastModified: Long?
          if (_stmt.isNull(_columnIndexOfLastModified)) {
            _tmpLastModified = null
          } else {
            _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
          }
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          _result.add(
            Photo(_tmpFileName, _tmpImportedAt, _tmpType, _tmpSize, _tmpLastModified,
                _tmpUuid)
          )
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits a fresh list each time the `photo` table changes, so callers can supply their own
   * filtering or sorting SQL.
   */
  public override fun observeAll(query: SupportSQLiteQuery): Flow<List<Photo>> {
    // Copies both the SQL text and its bound arguments, so the flow re-runs the same query on each
    // emission.
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    // `arrayOf("photo")` is the set of tables watched for invalidation. A query that also reads
    // other tables will not re-emit when only those tables change.
    return createFlow(db, false, arrayOf("photo")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Arguments must be bound before the first `step()`.
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<Photo> = mutableListOf()
        while (_stmt.step()) {
          val _item: Photo
          // Columns are looked up by name for each row because the caller's SELECT may return any
          // subset of columns, in any order.
          _item = __entityStatementConverter_devCalsatorPhotokModelDatabaseEntityPhoto(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM photo"
    return createFlow(db, false, arrayOf("photo")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // `COUNT(*)` always yields one row. The `else` branch that returns 0 only guards against a
        // statement that returns none.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the rowid of the inserted or replacing row.
   */
  public override suspend fun insert(photo: Photo): Long = performSuspending(db, false, true) { _connection ->
    insertAdapterOfPhoto.insertAndReturnId(_connection, photo)
  }

  /**
   * All photos are written inside a single transaction, so a failure partway through rolls back
   * the whole batch.
   */
  public override suspend fun insertAll(photos: ArrayList<Photo>): Unit = performSuspending(db, false, true) { _connection ->
    insertAdapterOfPhoto.insert(_connection, photos)
  }

  public override suspend fun delete(photo: Photo): Int = performSuspending(db, false, true) { _connection ->
    var _result: Int = 0
    // `handle` returns the number of rows deleted: 0 if no row has that uuid, otherwise 1.
    _result += deleteAdapterOfPhoto.handle(_connection, photo)
    _result
  }

  /**
   * Removes every row in one statement. Any flow watching `photo` will re-emit an empty list and a
   * count of 0.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM photo"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE produces no rows, so a single `step()` executes it.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Results come back in table order, not in the order of `uuids`. Uuids with no matching row are
   * simply absent from the result, and a duplicate uuid still matches its row only once.
   */
  public override suspend fun get(uuids: List<String>): List<Photo> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM photo WHERE photo_uuid IN (")
    val _inputSize: Int = uuids.size
    // Adds one placeholder per uuid. For example, three uuids give `IN (?,?,?)`.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are numbered from 1, so the uuid at list index i is bound to position i +
        // 1.
        var _argIndex: Int = 1
        for (_item: String in uuids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _columnIndexOfImportedAt: Int = getColumnIndexOrThrow(_stmt, "importedAt")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "photo_uuid")
        val _result: MutableList<Photo> = mutableListOf()
        while (_stmt.step()) {
          val _tmpFileName: String
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          val _tmpImportedAt: Long
          _tmpImportedAt = _stmt.getLong(_columnIndexOfImportedAt)
          val _tmpType: PhotoType
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfType).toInt()
          _tmpType = __converters.toPhotoType(_tmp)
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpLastModified: Long?
          if (_stmt.isNull(_columnIndexOfLastModified)) {
            _tmpLastModified = null
          } else {
            _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
          }
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          _result.add(
            Photo(_tmpFileName, _tmpImportedAt, _tmpType, _tmpSize, _tmpLastModified,
                _tmpUuid)
          )
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads only the key column, which is cheaper than loading full rows.
   */
  public override suspend fun getAllUuids(): List<String> {
    val _sql: String = "SELECT photo_uuid FROM photo"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Index 0 is the only column in the result.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This is a one-shot version of `observeCount`.
   */
  public override suspend fun countAll(): Int {
    val _sql: String = "SELECT COUNT(*) FROM photo"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Maps a row of a raw query to a Photo; optional columns fall back to defaults
  public fun __entityStatementConverter_devCalsatorPhotokModelDatabaseEntityPhoto(statement: SQLiteStatement): Photo {
    // `getColumnIndex` returns -1 for a missing column instead of throwing. The checks below
    // decide how each field handles that case.
    val _columnIndexOfFileName: Int = getColumnIndex(statement, "fileName")
    val _columnIndexOfImportedAt: Int = getColumnIndex(statement, "importedAt")
    val _columnIndexOfType: Int = getColumnIndex(statement, "type")
    val _columnIndexOfSize: Int = getColumnIndex(statement, "size")
    val _columnIndexOfLastModified: Int = getColumnIndex(statement, "lastModified")
    val _columnIndexOfUuid: Int = getColumnIndex(statement, "photo_uuid")
    val _entity: Photo
    val _tmpFileName: String
    // `fileName`, `type` and `photo_uuid` have no fallback, so a query that omits any of them
    // fails with `IllegalStateException`.
    if (_columnIndexOfFileName == -1) {
      error("Missing column 'fileName' for a NON-NULL value, column not found in result.")
    } else {
      _tmpFileName = statement.getText(_columnIndexOfFileName)
    }
    val _tmpImportedAt: Long
    // A missing `importedAt` or `size` becomes 0L, while a missing or NULL `lastModified` becomes
    // null.
    if (_columnIndexOfImportedAt == -1) {
      _tmpImportedAt = 0L
    } else {
      _tmpImportedAt = statement.getLong(_columnIndexOfImportedAt)
    }
    val _tmpType: PhotoType
    if (_columnIndexOfType == -1) {
      error("Missing column 'type' for a NON-NULL value, column not found in result.")
    } else {
      val _tmp: Int
      _tmp = statement.getLong(_columnIndexOfType).toInt()
      _tmpType = __converters.toPhotoType(_tmp)
    }
    val _tmpSize: Long
    if (_columnIndexOfSize == -1) {
      _tmpSize = 0L
    } else {
      _tmpSize = statement.getLong(_columnIndexOfSize)
    }
    val _tmpLastModified: Long?
    if (_columnIndexOfLastModified == -1 || statement.isNull(_columnIndexOfLastModified)) {
      _tmpLastModified = null
    } else {
      _tmpLastModified = statement.getLong(_columnIndexOfLastModified)
    }
    val _tmpUuid: String
    if (_columnIndexOfUuid == -1) {
      error("Missing column 'photo_uuid' for a NON-NULL value, column not found in result.")
    } else {
      _tmpUuid = statement.getText(_columnIndexOfUuid)
    }
    _entity = Photo(_tmpFileName, _tmpImportedAt, _tmpType, _tmpSize, _tmpLastModified,
        _tmpUuid)
    return _entity
  }

  public companion object {
    /**
     * The `Converters` instance is created directly in this class, so no converters are requested
     * from the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
