/*
 * Backs the app's Room database at schema version 7 with six tables: photo, album,
 * album_photos_cross_ref, sort, vault_protection and intruder_warning. Room opens the file through
 * the delegate from createOpenDelegate. A new file gets createAllTables; an older one runs the
 * chain from createAutoMigrations, with onPreMigrate first. onValidateSchema then checks the
 * actual tables against the expected layout, and onOpen enables foreign keys and starts change
 * tracking. The same six table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so a table added or renamed in one place must be
 * changed in every place. The DAOs are created lazily on this instance and share its connection
 * and tracker.
 */
package dev.calsator.photok.model.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import dev.calsator.photok.encryption.data.VaultProtectionDao
import dev.calsator.photok.encryption.data.VaultProtectionDao_Impl
import dev.calsator.photok.model.database.dao.AlbumDao
import dev.calsator.photok.model.database.dao.AlbumDao_Impl
import dev.calsator.photok.model.database.dao.PhotoDao
import dev.calsator.photok.model.database.dao.PhotoDao_Impl
import dev.calsator.photok.pro.intruderwarnings.data.IntruderWarningDao
import dev.calsator.photok.pro.intruderwarnings.data.IntruderWarningDao_Impl
import dev.calsator.photok.sort.data.db.SortDao
import dev.calsator.photok.sort.data.db.SortDao_Impl

import java.util.LinkedHashMap

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PhotokDatabase_Impl : PhotokDatabase() {
  /**
   * Each DAO is built on the first call to its getter and reused after that. Kotlin's default lazy
   * is synchronized, so concurrent first calls still yield one instance. Passing this gives the
   * DAO the database's connections and invalidation tracker.
   */
  private val _photoDao: Lazy<PhotoDao> = lazy {
    PhotoDao_Impl(this)
  }

  private val _albumDao: Lazy<AlbumDao> = lazy {
    AlbumDao_Impl(this)
  }

  private val _sortDao: Lazy<SortDao> = lazy {
    SortDao_Impl(this)
  }

  private val _vaultProtectionDao: Lazy<VaultProtectionDao> = lazy {
    VaultProtectionDao_Impl(this)
  }

  private val _intruderWarningDao: Lazy<IntruderWarningDao> = lazy {
    IntruderWarningDao_Impl(this)
  }

  /**
   * The version 7 must equal the target of the last auto-migration (6 to 7). The first hash string
   * is the same value written into room_master_table by createAllTables, and Room compares the
   * stored hash with it when opening the file.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(7,
        "d8659276c74b51fec9c4d37cfe394cd1", "84719b43b8193062a73567f43595b8df") {
      // Runs only for a database that has no schema yet. IF NOT EXISTS turns each statement into a
      // no-op if the table or index already exists.
      public override fun createAllTables(connection: SQLiteConnection) {
        // photo_uuid is the primary key, and lastModified is the only nullable column, defaulting
        // to NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `photo` (`fileName` TEXT NOT NULL, `importedAt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `size` INTEGER NOT NULL, `lastModified` INTEGER DEFAULT NULL, `photo_uuid` TEXT NOT NULL, PRIMARY KEY(`photo_uuid`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `album` (`name` TEXT NOT NULL, `album_uuid` TEXT NOT NULL, `modified_at` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`album_uuid`))")
        // The composite key allows a photo to be linked to a given album at most once. Lookups by
        // album alone can use the key's leading column, and the separate index serves lookups by
        // photo_uuid alone. This table has no FOREIGN KEY clause, so the database itself does not
        // remove links when a photo or album row is deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `album_photos_cross_ref` (`album_uuid` TEXT NOT NULL, `photo_uuid` TEXT NOT NULL, `linked_at` INTEGER NOT NULL, `pinned` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`album_uuid`, `photo_uuid`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_album_photos_cross_ref_photo_uuid` ON `album_photos_cross_ref` (`photo_uuid`)")
        // Deleting an album cascades to its sort rows, but only while foreign keys are enabled,
        // which onOpen does. album_uuid may be NULL, and SQLite does not check a NULL reference
        // against album.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sort` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `album_uuid` TEXT, `field` INTEGER NOT NULL, `order` INTEGER NOT NULL, FOREIGN KEY(`album_uuid`) REFERENCES `album`(`album_uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sort_album_uuid` ON `sort` (`album_uuid`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `vault_protection` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `wrappedVMK` BLOB NOT NULL, `params` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The unique index allows at most one vault_protection row per type value; inserting a
        // second row with an existing type violates the constraint.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_vault_protection_type` ON `vault_protection` (`type`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `intruder_warning` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, `imported` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        // room_master_table holds a single row with fixed id 42, and INSERT OR REPLACE overwrites
        // it instead of adding rows, so the stored identity hash always matches the delegate's.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8659276c74b51fec9c4d37cfe394cd1')")
      }

      // Drops the six entity tables but leaves room_master_table, whose row createAllTables
      // overwrites anyway.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `photo`")
        connection.execSQL("DROP TABLE IF EXISTS `album`")
        connection.execSQL("DROP TABLE IF EXISTS `album_photos_cross_ref`")
        connection.execSQL("DROP TABLE IF EXISTS `sort`")
        connection.execSQL("DROP TABLE IF EXISTS `vault_protection`")
        connection.execSQL("DROP TABLE IF EXISTS `intruder_warning`")
      }

      // No seed data is inserted, so a fresh database starts with all six tables empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // SQLite keeps foreign_keys off per connection unless it is set, so this must run on every
      // open for the cascade on sort to fire. The tracker initialization then hooks change
      // tracking for the tables listed in createInvalidationTracker.
      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      // Removes any full-text-search sync triggers before migrations alter tables. None of the six
      // tables here is a full-text table, which matches the empty shadow-table map.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // No work is needed after the migration chain finishes.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table in turn, builds the expected TableInfo and compares it with
      // read(connection, name), which reads the live schema. The first mismatch returns an invalid
      // result naming that table, so later tables are not checked. Column arguments are name,
      // type, not-null flag, primary-key position (0 if not part of the key), default value and
      // origin.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsPhoto: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsPhoto.put("fileName", TableInfo.Column("fileName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPhoto.put("importedAt", TableInfo.Column("importedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPhoto.put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPhoto.put("size", TableInfo.Column("size", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The expected default is the text NULL, mirroring DEFAULT NULL in the photo CREATE TABLE
        // statement, and notNull is false.
        _columnsPhoto.put("lastModified", TableInfo.Column("lastModified", "INTEGER", false, 0,
            "NULL", TableInfo.CREATED_FROM_ENTITY))
        // Position 1 marks photo_uuid as the first and only primary-key column.
        _columnsPhoto.put("photo_uuid", TableInfo.Column("photo_uuid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPhoto: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPhoto: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPhoto: TableInfo = TableInfo("photo", _columnsPhoto, _foreignKeysPhoto,
            _indicesPhoto)
        val _existingPhoto: TableInfo = read(connection, "photo")
        // The failure message gives the table, the entity class, then the expected and found
        // layouts; trimMargin strips everything up to each leading pipe.
        if (!_infoPhoto.equals(_existingPhoto)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |photo(dev.calsator.photok.model.database.entity.Photo).
              | Expected:
              |""".trimMargin() + _infoPhoto + """
              |
              | Found:
              |""".trimMargin() + _existingPhoto)
        }
        val _columnsAlbum: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsAlbum.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("album_uuid", TableInfo.Column("album_uuid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The default "0" mirrors DEFAULT 0 in the album CREATE TABLE statement; a live column
        // without that default would not match.
        _columnsAlbum.put("modified_at", TableInfo.Column("modified_at", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAlbum: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAlbum: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAlbum: TableInfo = TableInfo("album", _columnsAlbum, _foreignKeysAlbum,
            _indicesAlbum)
        val _existingAlbum: TableInfo = read(connection, "album")
        if (!_infoAlbum.equals(_existingAlbum)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |album(dev.calsator.photok.model.database.entity.AlbumTable).
              | Expected:
              |""".trimMargin() + _infoAlbum + """
              |
              | Found:
              |""".trimMargin() + _existingAlbum)
        }
        val _columnsAlbumPhotosCrossRef: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // Positions 1 and 2 follow the order in PRIMARY KEY(album_uuid, photo_uuid). For example,
        // swapping them here, or in the SQL, would make the layouts differ.
        _columnsAlbumPhotosCrossRef.put("album_uuid", TableInfo.Column("album_uuid", "TEXT", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumPhotosCrossRef.put("photo_uuid", TableInfo.Column("photo_uuid", "TEXT", true,
            2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumPhotosCrossRef.put("linked_at", TableInfo.Column("linked_at", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumPhotosCrossRef.put("pinned", TableInfo.Column("pinned", "INTEGER", true, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAlbumPhotosCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAlbumPhotosCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        // A non-unique ascending index on photo_uuid; its name must equal the one used in CREATE
        // INDEX for the comparison to pass.
        _indicesAlbumPhotosCrossRef.add(TableInfo.Index("index_album_photos_cross_ref_photo_uuid",
            false, listOf("photo_uuid"), listOf("ASC")))
        val _infoAlbumPhotosCrossRef: TableInfo = TableInfo("album_photos_cross_ref",
            _columnsAlbumPhotosCrossRef, _foreignKeysAlbumPhotosCrossRef,
            _indicesAlbumPhotosCrossRef)
        val _existingAlbumPhotosCrossRef: TableInfo = read(connection, "album_photos_cross_ref")
        if (!_infoAlbumPhotosCrossRef.equals(_existingAlbumPhotosCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |album_photos_cross_ref(dev.calsator.photok.model.database.ref.AlbumPhotoCrossRefTable).
              | Expected:
              |""".trimMargin() + _infoAlbumPhotosCrossRef + """
              |
              | Found:
              |""".trimMargin() + _existingAlbumPhotosCrossRef)
        }
        val _columnsSort: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsSort.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // notNull is false because the sort table's album_uuid column has no NOT NULL clause.
        _columnsSort.put("album_uuid", TableInfo.Column("album_uuid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSort.put("field", TableInfo.Column("field", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSort.put("order", TableInfo.Column("order", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSort: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The arguments are the referenced table, the on-delete action CASCADE, the on-update
        // action NO ACTION, the local columns and the referenced columns, matching the sort
        // table's FOREIGN KEY clause.
        _foreignKeysSort.add(TableInfo.ForeignKey("album", "CASCADE", "NO ACTION",
            listOf("album_uuid"), listOf("album_uuid")))
        val _indicesSort: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSort.add(TableInfo.Index("index_sort_album_uuid", false, listOf("album_uuid"),
            listOf("ASC")))
        val _infoSort: TableInfo = TableInfo("sort", _columnsSort, _foreignKeysSort, _indicesSort)
        val _existingSort: TableInfo = read(connection, "sort")
        if (!_infoSort.equals(_existingSort)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |sort(dev.calsator.photok.sort.data.db.model.SortTable).
              | Expected:
              |""".trimMargin() + _infoSort + """
              |
              | Found:
              |""".trimMargin() + _existingSort)
        }
        val _columnsVaultProtection: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsVaultProtection.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVaultProtection.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // wrappedVMK is the only BLOB column in the schema; it is required to be non-null.
        _columnsVaultProtection.put("wrappedVMK", TableInfo.Column("wrappedVMK", "BLOB", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVaultProtection.put("params", TableInfo.Column("params", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVaultProtection: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVaultProtection: MutableSet<TableInfo.Index> = mutableSetOf()
        // The true flag expects a unique index, matching CREATE UNIQUE INDEX for vault_protection.
        _indicesVaultProtection.add(TableInfo.Index("index_vault_protection_type", true,
            listOf("type"), listOf("ASC")))
        val _infoVaultProtection: TableInfo = TableInfo("vault_protection", _columnsVaultProtection,
            _foreignKeysVaultProtection, _indicesVaultProtection)
        val _existingVaultProtection: TableInfo = read(connection, "vault_protection")
        if (!_infoVaultProtection.equals(_existingVaultProtection)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |vault_protection(dev.calsator.photok.encryption.data.VaultProtectionTable).
              | Expected:
              |""".trimMargin() + _infoVaultProtection + """
              |
              | Found:
              |""".trimMargin() + _existingVaultProtection)
        }
        val _columnsIntruderWarning: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsIntruderWarning.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsIntruderWarning.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntruderWarning.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // imported defaults to 0, like pinned in album_photos_cross_ref.
        _columnsIntruderWarning.put("imported", TableInfo.Column("imported", "INTEGER", true, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIntruderWarning: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesIntruderWarning: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoIntruderWarning: TableInfo = TableInfo("intruder_warning",
            _columnsIntruderWarning, _foreignKeysIntruderWarning, _indicesIntruderWarning)
        val _existingIntruderWarning: TableInfo = read(connection, "intruder_warning")
        if (!_infoIntruderWarning.equals(_existingIntruderWarning)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |intruder_warning(dev.calsator.photok.pro.intruderwarnings.data.IntruderWarningTable).
              | Expected:
              |""".trimMargin() + _infoIntruderWarning + """
              |
              | Found:
              |""".trimMargin() + _existingIntruderWarning)
        }
        // Reached only when all six tables match, in the order photo, album,
        // album_photos_cross_ref, sort, vault_protection and intruder_warning.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Watches all six tables, so observers of any of them are notified after writes. Both maps are
   * empty because the schema has no full-text shadow tables and no views.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "photo", "album",
        "album_photos_cross_ref", "sort", "vault_protection", "intruder_warning")
  }

  /**
   * The true flag tells the clear that the schema has foreign keys, which the sort table's
   * reference to album does. Rows are removed from all six tables while their structure stays.
   */
  public override fun clearAllTables() {
    super.performClear(true, "photo", "album", "album_photos_cross_ref", "sort", "vault_protection",
        "intruder_warning")
  }

  /**
   * One migration per version step, so a database at version 3 runs 3 to 4, 4 to 5, 5 to 6 and 6
   * to 7 to reach 7. No step takes a spec object, so the specs map is not consulted, consistent
   * with the empty set from getRequiredAutoMigrationSpecClasses.
   */
  public override fun createAutoMigrations(
    autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
  ): List<Migration> {
    val autoMigrations: MutableList<Migration> = mutableListOf()
    autoMigrations.add(PhotokDatabase_AutoMigration_1_2_Impl())
    autoMigrations.add(PhotokDatabase_AutoMigration_2_3_Impl())
    autoMigrations.add(PhotokDatabase_AutoMigration_3_4_Impl())
    autoMigrations.add(PhotokDatabase_AutoMigration_4_5_Impl())
    autoMigrations.add(PhotokDatabase_AutoMigration_5_6_Impl())
    autoMigrations.add(PhotokDatabase_AutoMigration_6_7_Impl())
    return autoMigrations
  }

  /**
   * Every DAO maps to an empty list, meaning none of them needs a type converter.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(PhotoDao::class, listOf())
    _typeConvertersMap.put(AlbumDao::class, listOf())
    _typeConvertersMap.put(SortDao::class, listOf())
    _typeConvertersMap.put(VaultProtectionDao::class, listOf())
    _typeConvertersMap.put(IntruderWarningDao::class, listOf())
    return _typeConvertersMap
  }

  /**
   * An empty set means no auto-migration requires a spec class supplied at build time.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * The first call constructs PhotoDao_Impl, and later calls return that same instance; the other
   * four getters behave the same way.
   */
  public override fun getPhotoDao(): PhotoDao = _photoDao.value

  public override fun getAlbumDao(): AlbumDao = _albumDao.value

  public override fun getSortDao(): SortDao = _sortDao.value

  public override fun getVaultProtectionDao(): VaultProtectionDao = _vaultProtectionDao.value

  public override fun getIntruderWarningDao(): IntruderWarningDao = _intruderWarningDao.value
}
