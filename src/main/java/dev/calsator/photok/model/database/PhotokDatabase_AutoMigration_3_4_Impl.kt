/*
 * Room migration from version 3 to 4. It creates the sort table with its index, then extends the
 * album table.
 */
package dev.calsator.photok.model.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Adds the `sort` table and album.modified_at.
 */
internal class PhotokDatabase_AutoMigration_3_4_Impl : Migration {
  public constructor() : super(3, 4)

  public override fun migrate(connection: SQLiteConnection) {
    // album_uuid may be null. Deleting an album cascades to its sort rows; the album table already
    // exists since version 2.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `sort` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `album_uuid` TEXT, `field` INTEGER NOT NULL, `order` INTEGER NOT NULL, FOREIGN KEY(`album_uuid`) REFERENCES `album`(`album_uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sort_album_uuid` ON `sort` (`album_uuid`)")
    // NOT NULL needs a default here, so albums that already exist get 0.
    connection.execSQL("ALTER TABLE `album` ADD COLUMN `modified_at` INTEGER NOT NULL DEFAULT 0")
  }
}
