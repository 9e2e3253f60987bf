/*
 * Room migration from schema 5 to 6; IF NOT EXISTS leaves a table that is already present alone
 * instead of failing.
 */
package dev.calsator.photok.model.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Adds the `intruder_warning` table (without imported).
 */
internal class PhotokDatabase_AutoMigration_5_6_Impl : Migration {
  public constructor() : super(5, 6)

  public override fun migrate(connection: SQLiteConnection) {
    // The 6 to 7 migration later extends this table.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `intruder_warning` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
  }
}
