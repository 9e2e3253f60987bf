package dev.calsator.photok.uicomponnets

import android.content.Context
import android.widget.Toast

/**
 * Small dialogs and toasts shared by the screens.
 */
object Dialogs {
    fun showLongToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
