package dev.calsator.photok.gallery.ui.importing

import androidx.fragment.app.Fragment
import dev.calsator.photok.review.InAppReview

/**
 * The import's progress dialog. Its process-dialog base (Hilt_ImportBottomSheetDialogFragment over
 * BaseProcessBottomSheetDialogFragment) and its members come with the import.
 */
class ImportBottomSheetDialogFragment : Fragment() {

    lateinit var inAppReview: InAppReview
}
