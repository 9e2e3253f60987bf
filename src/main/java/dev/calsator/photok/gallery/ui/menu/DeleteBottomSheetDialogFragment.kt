/*
 * Holds the delete progress sheet and the Compose dialog shown before it. The sheet runs
 * DeleteViewModel over photo uuids passed through its arguments. The viewer's confirm handler
 * builds the sheet with newInstance and shows it under TAG.
 */
package dev.calsator.photok.gallery.ui.menu

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import dev.calsator.photok.R
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The delete's progress sheet for the selected items. Closing it sends "delete_finished".
 */
class DeleteBottomSheetDialogFragment : Hilt_DeleteBottomSheetDialogFragment<String>() {

    override val viewModel by lazy { ViewModelProvider(this)[DeleteViewModel::class.java] }

    /**
     * Read again from the arguments on each access; a missing list gives an empty one rather than
     * an error.
     */
    override val elements: List<String>
        get() = requireArguments().getStringArrayList(ARG_UUIDS).orEmpty()

    override val processingLabel = R.string.delete_deleting

    override val finishedResultKey = "delete_finished"

    companion object {
        const val TAG = "DeleteBottomSheetDialogFragment"
        private const val ARG_UUIDS = "uuids"

        fun newInstance(uuids: List<String>) = DeleteBottomSheetDialogFragment().apply {
            arguments = bundleOf(ARG_UUIDS to ArrayList(uuids))
        }
    }
}

/** Asks before the delete sheet runs: [onConfirm] opens it. */
@Composable
fun DeleteConfirmationDialog(text: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Confirming calls onDismiss before onConfirm, so the caller's shown flag is cleared before
    // the sheet opens. A dismiss request or Cancel only calls onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.delete_confirm_title)) },
        text = { Text(text) },
        confirmButton = {
            TextButton(onClick = {
                onDismiss()
                onConfirm()
            }) { Text(stringResource(R.string.common_delete)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_cancel)) }
        },
    )
}
