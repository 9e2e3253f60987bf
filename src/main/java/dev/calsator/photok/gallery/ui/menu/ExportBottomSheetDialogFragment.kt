/*
 * Shows export progress for photo uuids passed in the arguments, running ExportViewModel over
 * them. The viewer opens it with one uuid through newInstance and shows it under TAG.
 */
package dev.calsator.photok.gallery.ui.menu

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import dev.calsator.photok.R

/**
 * The export's progress sheet for the selected items. Closing it sends "export_finished".
 */
class ExportBottomSheetDialogFragment : Hilt_ExportBottomSheetDialogFragment<String>() {

    override val viewModel by lazy { ViewModelProvider(this)[ExportViewModel::class.java] }

    override val elements: List<String>
        get() = requireArguments().getStringArrayList(ARG_UUIDS).orEmpty()

    override val processingLabel = R.string.export_exporting

    override val finishedResultKey = "export_finished"

    companion object {
        const val TAG = "ExportBottomSheetDialogFragment"
        private const val ARG_UUIDS = "uuids"

        fun newInstance(uuids: List<String>) = ExportBottomSheetDialogFragment().apply {
            // The uuids are copied into an ArrayList, the type that getStringArrayList in elements
            // reads back.
            arguments = bundleOf(ARG_UUIDS to ArrayList(uuids))
        }
    }
}
