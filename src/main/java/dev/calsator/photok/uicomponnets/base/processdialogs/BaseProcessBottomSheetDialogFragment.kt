package dev.calsator.photok.uicomponnets.base.processdialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dev.calsator.photok.R
import dev.calsator.photok.databinding.DialogBottomSheetProcessBinding
import kotlinx.coroutines.launch

/**
 * A sheet at the bottom of the screen that runs [viewModel]'s process over [elements] and shows its progress: percent,
 * counts, a status label, the failures warning, Abort while it runs and Close once it has ended.
 * Closing it sends the fragment result [finishedResultKey].
 */
abstract class BaseProcessBottomSheetDialogFragment<T> : AppCompatDialogFragment() {

    protected abstract val viewModel: BaseProcessViewModel<T>

    protected abstract val elements: List<T>

    @get:StringRes
    protected abstract val processingLabel: Int

    protected abstract val finishedResultKey: String

    /** Whether Abort is enabled; the binding reads it. */
    open val canAbort = true

    private lateinit var binding: DialogBottomSheetProcessBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only Close ends the sheet, so a process is never left running unseen.
        isCancelable = false
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_process, container, false)
        binding.setContext(this)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.processState.collect(::show)
            }
        }
        viewModel.process(elements)
    }

    private fun show(state: ProcessState) = with(binding) {
        val ended = state == ProcessState.FINISHED || state == ProcessState.ABORTED
        processLabel.setText(
            when (state) {
                ProcessState.FINISHED -> R.string.process_finished
                ProcessState.ABORTED -> R.string.process_aborted
                else -> processingLabel
            }
        )
        processProcessingIndicator.isVisible = !ended
        processStatusImageView.isVisible = ended
        processStatusImageView.setImageResource(
            if (state == ProcessState.FINISHED && viewModel.failures == 0) R.drawable.ic_check else R.drawable.ic_warning
        )
        processFailuresWarnMessage.isVisible = viewModel.failures > 0
        processAbortButton.isVisible = !ended
        processCloseButton.isVisible = ended
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        parentFragmentManager.setFragmentResult(finishedResultKey, Bundle())
    }
}
