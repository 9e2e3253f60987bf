/*
 * Runs the vault_protection queries of VaultProtectionDao inside Room's performSuspending. Reads
 * pass the flags for read-only and no transaction; writes pass writable and in a transaction.
 * Result rows are mapped to VaultProtectionTable by column name, in the order id, type,
 * wrappedVMK, params, which is also the order the insert binds them. Each prepared statement is
 * closed in a finally block, whether the query returns or throws.
 */
package dev.calsator.photok.encryption.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class VaultProtectionDao_Impl(
  __db: RoomDatabase,
) : VaultProtectionDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfVaultProtectionTable: EntityInsertAdapter<VaultProtectionTable>
  init {
    this.__db = __db
    // The insert adapter is built once, at construction, and reused for every insert.
    this.__insertAdapterOfVaultProtectionTable = object : EntityInsertAdapter<VaultProtectionTable>() {
      // OR REPLACE: a row with the same id or the same type is deleted first.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `vault_protection` (`id`,`type`,`wrappedVMK`,`params`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: VaultProtectionTable) {
        // Bind positions 1 to 4 follow the column list in the query above, so changing one means
        // changing the other.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.type)
        statement.bindBlob(3, entity.wrappedVMK)
        statement.bindText(4, entity.params)
      }
    }
  }

  /**
   * A write: the connection is writable and the insert runs in a transaction.
   */
  public override suspend fun insert(protection: VaultProtectionTable): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfVaultProtectionTable.insert(_connection, protection)
  }

  public override suspend fun getByType(type: String): VaultProtectionTable? {
    val _sql: String = "SELECT * FROM vault_protection WHERE type = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, type)
        // Each lookup throws if that column is missing from the result.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfWrappedVMK: Int = getColumnIndexOrThrow(_stmt, "wrappedVMK")
        val _columnIndexOfParams: Int = getColumnIndexOrThrow(_stmt, "params")
        val _result: VaultProtectionTable?
        if (_stmt.step()) {
          _result = VaultProtectionTable(_stmt.getText(_columnIndexOfId), _stmt.getText(_columnIndexOfType),
              _stmt.getBlob(_columnIndexOfWrappedVMK), _stmt.getText(_columnIndexOfParams))
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByType(type: String) {
    val _sql: String = "DELETE FROM vault_protection WHERE type = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, type)
        // One step runs the delete. Matching no row is not an error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<VaultProtectionTable> {
    val _sql: String = "SELECT * FROM vault_protection"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfWrappedVMK: Int = getColumnIndexOrThrow(_stmt, "wrappedVMK")
        val _columnIndexOfParams: Int = getColumnIndexOrThrow(_stmt, "params")
        val _result: MutableList<VaultProtectionTable> = mutableListOf()
        // Reads every row into the list. An empty table gives an empty list.
        while (_stmt.step()) {
          _result.add(
            VaultProtectionTable(_stmt.getText(_columnIndexOfId), _stmt.getText(_columnIndexOfType),
                _stmt.getBlob(_columnIndexOfWrappedVMK), _stmt.getText(_columnIndexOfParams))
          )
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, since every column is bound and read directly as text or a
     * blob.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
