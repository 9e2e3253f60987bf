package dev.calsator.photok.model.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Version 1 held only `photo` (without lastModified). The steps are inferred from the version-7 schema:
 * tables that came later are created, columns that came later carry defaults.
 */
internal class PhotokDatabase_AutoMigration_1_2_Impl : Migration {
  public constructor() : super(1, 2)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `album` (`name` TEXT NOT NULL, `album_uuid` TEXT NOT NULL, PRIMARY KEY(`album_uuid`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `album_photos_cross_ref` (`album_uuid` TEXT NOT NULL, `photo_uuid` TEXT NOT NULL, `linked_at` INTEGER NOT NULL, PRIMARY KEY(`album_uuid`, `photo_uuid`))")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_album_photos_cross_ref_photo_uuid` ON `album_photos_cross_ref` (`photo_uuid`)")
  }
}
