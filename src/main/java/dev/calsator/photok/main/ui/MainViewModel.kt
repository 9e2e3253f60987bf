package dev.calsator.photok.main.ui

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModel
import dev.calsator.photok.gallery.ui.importing.SharedUrisStore

/**
 * Receives what other apps share with or open in this app and hands it on to the import.
 */
class MainViewModel(
    private val app: Application,
    private val sharedUrisStore: SharedUrisStore,
) : ViewModel() {

    /**
     * Called with the intent that started the activity and with each new one. Intents that carry
     * no items (a plain launch) leave the store as it is.
     */
    fun handleIntent(intent: Intent) {
        val uris = when (intent.action) {
            Intent.ACTION_SEND -> listOfNotNull(
                IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java)
            )
            Intent.ACTION_SEND_MULTIPLE -> IntentCompat.getParcelableArrayListExtra(
                intent, Intent.EXTRA_STREAM, Uri::class.java
            ).orEmpty()
            Intent.ACTION_VIEW -> listOfNotNull(intent.data)
            else -> emptyList()
        }
        if (uris.isNotEmpty()) {
            sharedUrisStore.uris.value = uris
        }
    }
}
