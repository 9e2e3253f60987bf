/*
 * Implements IntruderWarningDao over the RoomDatabase passed in at construction; its companion
 * lists no required type converters.
 */
package dev.calsator.photok.pro.intruderwarnings.data

import androidx.room.RoomDatabase

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "unused")
public class IntruderWarningDao_Impl(
  __db: RoomDatabase,
) : IntruderWarningDao {
  private val __db: RoomDatabase = __db

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
