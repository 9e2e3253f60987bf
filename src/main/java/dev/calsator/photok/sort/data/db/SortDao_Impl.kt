/*
 * Runs the `sort` table's SQL on a RoomDatabase connection: a query flow for one row, an insert
 * through an adapter, and a delete. observe and delete compare album_uuid with `IS ?` and bind
 * NULL for the gallery, because `=` never matches NULL. Each prepared statement is closed in a
 * finally block, whether binding, stepping or reading throws.
 */
package dev.calsator.photok.sort.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import dev.calsator.photok.sort.data.db.model.SortTable

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "unused")
public class SortDao_Impl(
  __db: RoomDatabase,
) : SortDao {
  private val __db: RoomDatabase = __db

  /**
   * With OR ABORT, an insert that breaks a constraint fails instead of replacing a row.
   */
  private val __insertAdapterOfSortTable: EntityInsertAdapter<SortTable> = object : EntityInsertAdapter<SortTable>() {
    // id 0 lets AUTOINCREMENT pick the key.
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `sort` (`id`,`album_uuid`,`field`,`order`) VALUES (nullif(?, 0),?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: SortTable) {
      statement.bindLong(1, entity.id)
      val _tmpAlbumUUID: String? = entity.albumUUID
      if (_tmpAlbumUUID == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpAlbumUUID)
      }
      statement.bindLong(3, entity.field.toLong())
      statement.bindLong(4, entity.order.toLong())
    }
  }

  public override fun observe(albumUuid: String?): Flow<SortTable?> {
    val _sql: String = "SELECT * FROM sort WHERE album_uuid IS ? LIMIT 1"
    // createFlow runs the block again whenever the `sort` table is invalidated, so observers get
    // the new row after an update.
    return createFlow(__db, false, arrayOf("sort")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (albumUuid == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, albumUuid)
        }
        // Indices are found by column name, so SELECT * does not depend on column order; a missing
        // column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAlbumUUID: Int = getColumnIndexOrThrow(_stmt, "album_uuid")
        val _columnIndexOfField: Int = getColumnIndexOrThrow(_stmt, "field")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _result: SortTable?
        if (_stmt.step()) {
          val _tmpAlbumUUID: String? = if (_stmt.isNull(_columnIndexOfAlbumUUID)) null else _stmt.getText(_columnIndexOfAlbumUUID)
          _result = SortTable(
            _stmt.getLong(_columnIndexOfId),
            _tmpAlbumUUID,
            _stmt.getLong(_columnIndexOfField).toInt(),
            _stmt.getLong(_columnIndexOfOrder).toInt(),
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the new row id; the flags make this a write that runs in a transaction.
   */
  public override suspend fun insert(sort: SortTable): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSortTable.insertAndReturnId(_connection, sort)
  }

  public override suspend fun delete(albumUuid: String?) {
    val _sql: String = "DELETE FROM sort WHERE album_uuid IS ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (albumUuid == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, albumUuid)
        }
        // One step runs the DELETE, which removes every row that matches the uuid, not only the
        // first.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
