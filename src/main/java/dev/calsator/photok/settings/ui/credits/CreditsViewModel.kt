package dev.calsator.photok.settings.ui.credits

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson

/**
 * Lists the credits and licences. Its members come with the credits screen.
 */
class CreditsViewModel(
    private val context: Context,
    private val gson: Gson,
) : ViewModel()
