package dev.calsator.photok.backup.ui

import android.net.Uri
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import dev.calsator.photok.R
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.uicomponnets.base.processdialogs.BaseProcessBottomSheetDialogFragment

/**
 * The backup's progress sheet; the view model finds the vault's photos itself. Closing it sends
 * "backup_finished".
 */
class BackupBottomSheetDialogFragment : BaseProcessBottomSheetDialogFragment<Photo>() {

    // The activity's factory is Hilt's, which the DI component backs.
    override val viewModel by lazy {
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[BackupViewModel::class.java]
    }

    override val elements = emptyList<Photo>()

    override val processingLabel = R.string.backup_title

    override val finishedResultKey = "backup_finished"

    // An aborted backup would leave a file that cannot be restored.
    override val canAbort = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.backupUri = checkNotNull(BundleCompat.getParcelable(requireArguments(), ARG_URI, Uri::class.java))
    }

    companion object {
        const val TAG = "BackupBottomSheetDialogFragment"
        private const val ARG_URI = "uri"

        fun newInstance(uri: Uri) = BackupBottomSheetDialogFragment().apply {
            arguments = bundleOf(ARG_URI to uri)
        }
    }
}
