/*
 * Declares the DAO getters that Room implements in the generated database class. Callers get each
 * group of tables' queries through these getters.
 */
package dev.calsator.photok.model.database

import androidx.room.RoomDatabase
import dev.calsator.photok.encryption.data.VaultProtectionDao
import dev.calsator.photok.model.database.dao.AlbumDao
import dev.calsator.photok.model.database.dao.PhotoDao
import dev.calsator.photok.pro.intruderwarnings.data.IntruderWarningDao
import dev.calsator.photok.sort.data.db.SortDao

/**
 * The app's Room database (schema version 7). Room finds PhotokDatabase_Impl by its name.
 */
abstract class PhotokDatabase : RoomDatabase() {

    /**
     * Each abstract getter is implemented by Room in the generated class.
     */
    abstract fun getPhotoDao(): PhotoDao

    abstract fun getAlbumDao(): AlbumDao

    abstract fun getSortDao(): SortDao

    abstract fun getVaultProtectionDao(): VaultProtectionDao

    abstract fun getIntruderWarningDao(): IntruderWarningDao
}
