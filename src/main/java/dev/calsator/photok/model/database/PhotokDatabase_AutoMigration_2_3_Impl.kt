/*
 * Room migration from version 2 to 3 that runs a single statement on the open connection.
 */
package dev.calsator.photok.model.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Adds photo.lastModified.
 */
internal class PhotokDatabase_AutoMigration_2_3_Impl : Migration {
  public constructor() : super(2, 3)

  public override fun migrate(connection: SQLiteConnection) {
    // DEFAULT NULL leaves rows that already exist without a value.
    connection.execSQL("ALTER TABLE `photo` ADD COLUMN `lastModified` INTEGER DEFAULT NULL")
  }
}
