package dev.calsator.photok.sort.data.db

import androidx.room.RoomDatabase

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "unused")
public class SortDao_Impl(
  __db: RoomDatabase,
) : SortDao {
  private val __db: RoomDatabase = __db

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
