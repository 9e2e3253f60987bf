package dev.calsator.photok.backup.ui

import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Creating a backup (the settings' backup item): the password confirmed, then the document the
 * backup goes to picked, then the backup's progress sheet.
 */
@Composable
fun CreateBackupDialog(onDismiss: () -> Unit) {
    val activity = LocalActivity.current as? FragmentActivity
    val createDocument = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/zip")) { uri ->
        if (uri != null && activity != null) {
            BackupBottomSheetDialogFragment.newInstance(uri)
                .show(activity.supportFragmentManager, BackupBottomSheetDialogFragment.TAG)
        }
        onDismiss()
    }
    // The launcher stays composed until the document dialog answers.
    var confirmed by rememberSaveable { mutableStateOf(false) }
    if (!confirmed) {
        ConfirmPasswordDialog(
            onDismiss = onDismiss,
            onConfirmed = {
                confirmed = true
                createDocument.launch("backup_${SimpleDateFormat("yyyy-MM-dd_HH-mm", Locale.US).format(Date())}.zip")
            },
        )
    }
}
