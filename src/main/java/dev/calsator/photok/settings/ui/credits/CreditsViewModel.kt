package dev.calsator.photok.settings.ui.credits

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import dev.calsator.photok.R

/**
 * The third-party libraries the app ships, from the list kept with the app's resources.
 */
class CreditsViewModel(
    private val context: Context,
    private val gson: Gson,
) : ViewModel() {

    data class Library(val name: String, val license: String)

    val libraries: List<Library> =
        context.resources.openRawResource(R.raw.third_party_libraries).reader().use {
            gson.fromJson(it, Array<Library>::class.java).toList()
        }
}
