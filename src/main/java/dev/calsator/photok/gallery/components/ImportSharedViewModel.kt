package dev.calsator.photok.gallery.components

import android.net.Uri
import androidx.lifecycle.ViewModel
import dev.calsator.photok.gallery.ui.importing.SharedUrisStore
import kotlinx.coroutines.flow.StateFlow

/**
 * Offers to import what was shared into the app.
 */
class ImportSharedViewModel(
    private val sharedUrisStore: SharedUrisStore,
) : ViewModel() {

    /** What was shared and not imported yet; the import takes items out as it starts. */
    val sharedUris: StateFlow<List<Uri>> get() = sharedUrisStore.uris

    /** A backup opened with the app goes to its restore, not to the import: it leaves the store. */
    fun takeBackup(isBackup: (Uri) -> Boolean): Uri? =
        sharedUrisStore.uris.value.singleOrNull()?.takeIf(isBackup)?.also { sharedUrisStore.uris.value = emptyList() }
}
