package dev.calsator.photok.gallery.ui.importing

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the items shared into the app until the gallery imports them. One instance serves the
 * whole app, so what the main screen receives reaches the import.
 */
class SharedUrisStore {
    val uris = MutableStateFlow<List<Uri>>(emptyList())
}
