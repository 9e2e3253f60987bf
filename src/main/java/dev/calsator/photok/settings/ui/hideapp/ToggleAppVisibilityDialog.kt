package dev.calsator.photok.settings.ui.hideapp

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dev.calsator.photok.R
import dev.calsator.photok.databinding.DialogToggleAppVisibilityBinding

/**
 * Hides the app from the launcher or shows it again, and tells the code that opens a hidden app.
 */
class ToggleAppVisibilityDialog : AppCompatDialogFragment() {

    // The activity's Hilt factory makes it, as hiltViewModel() does for the screens.
    val viewModel: ToggleAppVisibilityViewModel by lazy {
        ViewModelProvider(requireActivity())[ToggleAppVisibilityViewModel::class.java]
    }

    // Without seeing the dialed numbers, DialLauncher could not open the hidden app.
    private val requestDialedNumbers = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.toggleAppVisibility()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DialogToggleAppVisibilityBinding>(
            inflater, R.layout.dialog_toggle_app_visibility, container, false,
        )
        binding.setContext(this)
        binding.setViewModel(viewModel)
        return binding.root
    }

    /** Called by the layout's button once the user confirmed. */
    fun toggleAppVisibility() {
        if (viewModel.isHidden) {
            viewModel.toggleAppVisibility()
        } else {
            requestDialedNumbers.launch(Manifest.permission.PROCESS_OUTGOING_CALLS)
        }
    }
}
