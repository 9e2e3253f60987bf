package dev.calsator.photok.uicomponnets

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import dev.calsator.photok.R

/**
 * Small dialogs and toasts shared by the screens.
 */
object Dialogs {
    fun showLongToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /** Asks before the app's launcher entry is hidden or shown; [onConfirm] runs on OK. */
    fun showConfirmToggleVisibility(context: Context, message: String, onConfirm: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.common_cancel, null)
            .show()
    }
}
