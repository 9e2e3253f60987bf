package dev.calsator.photok.gallery.ui.importing

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import dev.calsator.photok.review.InAppReview

/**
 * The import's progress dialog for the picked [Uri]s. Its process-dialog base
 * (Hilt_ImportBottomSheetDialogFragment over BaseProcessBottomSheetDialogFragment) and the import
 * itself come with the gallery's import.
 */
class ImportBottomSheetDialogFragment : DialogFragment() {

    lateinit var inAppReview: InAppReview

    companion object {
        const val TAG = "ImportBottomSheetDialogFragment"
        private const val ARG_URIS = "uris"

        fun newInstance(uris: List<Uri>) = ImportBottomSheetDialogFragment().apply {
            arguments = bundleOf(ARG_URIS to ArrayList(uris))
        }
    }
}
