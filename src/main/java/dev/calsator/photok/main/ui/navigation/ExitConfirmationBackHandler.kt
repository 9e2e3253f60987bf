package dev.calsator.photok.main.ui.navigation

import android.os.SystemClock
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import dev.calsator.photok.R

private const val EXIT_CONFIRMATION_TIMEOUT_MS = 2000L

/**
 * Intercepts system back so the user must press back
 * twice within [EXIT_CONFIRMATION_TIMEOUT_MS] to exit the app.
 */
@Composable
fun ExitConfirmationBackHandler(enabled: Boolean) {
    val activity = LocalActivity.current
    val context = LocalContext.current
    val message = stringResource(R.string.common_press_back_again_to_exit)
    val lastBackAt = remember { mutableStateOf<Long?>(null) }

    BackHandler(enabled = enabled) {
        // Uses elapsed time since boot, which wall-clock changes cannot shift, so the measured
        // interval stays accurate.
        val now = SystemClock.elapsedRealtime()
        val last = lastBackAt.value
        // Null means no earlier press; a gap of exactly the timeout still exits.
        if (last != null && now - last <= EXIT_CONFIRMATION_TIMEOUT_MS) {
            // Second back within the timeout: finish and exit the app.
            activity?.finish()
        } else {
            // A late press restarts the window from now.
            lastBackAt.value = now
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
