package dev.calsator.photok.devsettings.data

import android.content.Context
import android.content.SharedPreferences
import dev.calsator.photok.devsettings.domain.PreferencesRepository
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Edits the app's SharedPreferences files directly, by file name and key.
 */
class PreferencesRepositoryImpl(
    private val context: Context,
) : PreferencesRepository {

    // Bumped on every edit made here, so the files are read again.
    private val edits = MutableStateFlow(0)

    override fun putString(value: String, file: String, key: String) = edit(file) { putString(key, value) }

    override fun putInt(value: Int, file: String, key: String) = edit(file) { putInt(key, value) }

    override fun putBoolean(file: String, key: String, value: Boolean) = edit(file) { putBoolean(key, value) }

    override fun putFloat(value: Float, file: String, key: String) = edit(file) { putFloat(key, value) }

    override fun putLong(value: Long, file: String, key: String) = edit(file) { putLong(key, value) }

    override fun remove(file: String, key: String) = edit(file) { remove(key) }

    /**
     * Every SharedPreferences file of the app by name, with all its entries.
     */
    override fun observeFiles(): Flow<Map<String, Map<String, *>>> = edits.map {
        File(context.applicationInfo.dataDir, "shared_prefs").listFiles().orEmpty()
            .filter { it.extension == "xml" }
            .associate { it.nameWithoutExtension to preferences(it.nameWithoutExtension).all }
    }

    private fun preferences(file: String) = context.getSharedPreferences(file, Context.MODE_PRIVATE)

    private fun edit(file: String, change: SharedPreferences.Editor.() -> Unit) {
        // commit, not apply: the file must be written before it is read again.
        preferences(file).edit().apply(change).commit()
        edits.value++
    }
}
