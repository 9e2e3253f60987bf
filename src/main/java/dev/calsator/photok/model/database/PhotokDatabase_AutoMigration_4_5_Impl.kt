/*
 * Room migration from schema version 4 to 5, run once when an older database opens.
 */
package dev.calsator.photok.model.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Adds album_photos_cross_ref.pinned.
 */
internal class PhotokDatabase_AutoMigration_4_5_Impl : Migration {
  public constructor() : super(4, 5)

  public override fun migrate(connection: SQLiteConnection) {
    // NOT NULL needs the DEFAULT 0, so existing links start unpinned.
    connection.execSQL("ALTER TABLE `album_photos_cross_ref` ADD COLUMN `pinned` INTEGER NOT NULL DEFAULT 0")
  }
}
