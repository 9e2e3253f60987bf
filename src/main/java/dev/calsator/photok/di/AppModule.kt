package dev.calsator.photok.di

import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import dev.calsator.photok.model.database.PhotokDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AppModule {

    /**
     * Room finds the hand-kept PhotokDatabase_Impl by name; no driver is set, so it runs on the
     * framework SQLite.
     */
    fun providePhotokDatabase(context: Context): PhotokDatabase =
        Room.databaseBuilder(context, PhotokDatabase::class.java, DATABASE_NAME).build()

    fun provideGson(): Gson = Gson()

    /**
     * Work started here outlives the screen that started it; one failed job does not cancel the others.
     */
    fun provideAppScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private const val DATABASE_NAME = "vault.db"
}
