/*
 * Shows import progress for content Uris passed in the fragment arguments, optionally adding each
 * import to an album. newInstance packs the Uris and the album uuid into the arguments. onCreate
 * hands the album uuid to the fragment-scoped ImportViewModel before the base sheet runs it over
 * elements. Dismissing the sheet then asks for an in-app review.
 */
package dev.calsator.photok.gallery.ui.importing

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import dev.calsator.photok.R
import dev.calsator.photok.review.InAppReview

/**
 * The import's progress sheet for the picked or shared [Uri]s. Closing it sends "import_finished".
 */
class ImportBottomSheetDialogFragment : Hilt_ImportBottomSheetDialogFragment<Uri>() {

    /**
     * Must be set before the sheet is dismissed, because onDismiss reads it and reading a lateinit
     * before assignment throws.
     */
    lateinit var inAppReview: InAppReview

    override val viewModel by lazy { ViewModelProvider(this)[ImportViewModel::class.java] }

    override val elements: List<Uri>
        get() = BundleCompat.getParcelableArrayList(requireArguments(), ARG_URIS, Uri::class.java).orEmpty()

    override val processingLabel = R.string.import_importing

    override val finishedResultKey = "import_finished"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.albumUuid = requireArguments().getString(ARG_ALBUM_UUID)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        inAppReview.requestReview(requireActivity())
    }

    companion object {
        const val TAG = "ImportBottomSheetDialogFragment"
        private const val ARG_URIS = "uris"
        private const val ARG_ALBUM_UUID = "album_uuid"

        fun newInstance(uris: List<Uri>, albumUuid: String? = null) = ImportBottomSheetDialogFragment().apply {
            arguments = bundleOf(ARG_URIS to ArrayList(uris), ARG_ALBUM_UUID to albumUuid)
        }
    }
}
