/*
 * Room migration from schema 6 to 7; its three statements run in order, since the index needs
 * vault_protection to exist first.
 */
package dev.calsator.photok.model.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Adds intruder_warning.imported and the `vault_protection` table.
 */
internal class PhotokDatabase_AutoMigration_6_7_Impl : Migration {
  public constructor() : super(6, 7)

  public override fun migrate(connection: SQLiteConnection) {
    // Warnings that are already stored get imported = 0.
    connection.execSQL("ALTER TABLE `intruder_warning` ADD COLUMN `imported` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `vault_protection` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `wrappedVMK` BLOB NOT NULL, `params` TEXT NOT NULL, PRIMARY KEY(`id`))")
    // The unique index allows at most one protection row per type.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_vault_protection_type` ON `vault_protection` (`type`)")
  }
}
