/*
 * Lays out the recovery phrase form from the state of RecoveryPhraseRestoreViewModel and turns
 * each user action into a RecoveryPhraseRestoreUiEvent for it; the screen itself holds only the
 * camera-denied flag and the reveal animation. In word mode it shows a chip for each
 * Bip39WordCount entry, buttons to scan, paste or load a text file, and a grid of numbered word
 * fields; in scanner mode the QR camera view takes their place. The results of the camera
 * permission request and the file picker come back through activity-result launchers and are
 * forwarded as events. The unlock button stays in the bottom bar in both modes, and once the state
 * reports unlocked the screen hides the keyboard and calls replaceAll with the main route.
 */
package dev.calsator.photok.recovery.ui

import android.Manifest
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.ContentPaste
import androidx.compose.material.icons.rounded.Description
import androidx.compose.material.icons.rounded.QrCodeScanner
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.calsator.photok.R
import dev.calsator.photok.encryption.domain.crypto.Bip39WordCount
import dev.calsator.photok.encryption.domain.models.RecoveryPhrase
import dev.calsator.photok.main.ui.navigation.RootRoute
import dev.calsator.photok.navigation.LocalNavigator
import dev.calsator.photok.other.extensions.hideKeyboard
import dev.calsator.photok.ui.theme.Dimens
import dev.calsator.photok.uicomponnets.qr.QrScannerView

/**
 * Opens the vault with the recovery phrase when the password is forgotten; reached from the unlock
 * screen, and leaves for the main screen once the vault is open.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun RecoveryPhraseRestoreScreen() {
    // hiltViewModel ties the view model to the current ViewModelStoreOwner, so the typed words
    // survive recomposition and configuration changes.
    val viewModel = hiltViewModel<RecoveryPhraseRestoreViewModel>()
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Every callback below sends its event through this one reference.
    val onEvent = viewModel::handleUiEvent
    val navigator = LocalNavigator.current
    // LocalActivity can be null when the screen is not hosted by an activity, which is why the
    // code below uses it only through null checks.
    val activity = LocalActivity.current
    val context = LocalContext.current
    // The clipboard is handed to the view model, which reads it in a coroutine.
    val clipboard = LocalClipboard.current
    // Used to take focus off the word fields before Unlock is sent.
    val focusManager = LocalFocusManager.current

    // Set when the camera was refused for good: asking again shows no dialog, only the app's
    // settings can allow it.
    var cameraPermanentlyDenied by rememberSaveable { mutableStateOf(false) }
    // Registered during composition, as launchers must be; the callback receives whether the
    // camera permission was granted and switches to the scanner on success.
    val cameraPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            onEvent(RecoveryPhraseRestoreUiEvent.ShowScanner)
        } else {
            // After a refusal the system still shows the dialog if the rationale is expected (flag
            // stays false); after a final refusal the rationale is false, so the flag becomes
            // true. The flag also stays false when there is no activity.
            cameraPermanentlyDenied = activity != null &&
                !activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
        }
    }
    // The picker hands back null when the user cancels, and then nothing is sent.
    val textFile = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) onEvent(RecoveryPhraseRestoreUiEvent.LoadFromFile(uri))
    }

    // Keyed on unlocked, so it runs once on first composition, does nothing while the value is
    // false, and runs again when it turns true.
    LaunchedEffect(uiState.unlocked) {
        if (uiState.unlocked) {
            // The keyboard is hidden before leaving so it does not stay open over the main screen.
            activity?.hideKeyboard()
            navigator.replaceAll(RootRoute.Main)
        }
    }

    // Words that came in all at once (a scan) fade in one after the other.
    val reveal = remember { Animatable(1f) }
    // The token starts at 0, so nothing animates until the first scan; each scan raises the token,
    // which restarts this effect.
    LaunchedEffect(uiState.revealToken) {
        if (uiState.revealToken > 0) {
            // Snapping to 0 hides all the word fields at once before they fade back in over 650
            // ms.
            reveal.snapTo(0f)
            reveal.animateTo(1f, tween(durationMillis = 650))
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.recovery_restore_title)) },
                navigationIcon = {
                    IconButton(onClick = { navigator.goBack() }) {
                        Icon(Icons.AutoMirrored.Rounded.ArrowBack, stringResource(R.string.recovery_restore_back))
                    }
                },
            )
        },
        // Kept in sight however far the words scroll.
        bottomBar = {
            Button(
                onClick = {
                    focusManager.clearFocus()
                    onEvent(RecoveryPhraseRestoreUiEvent.Unlock)
                },
                enabled = uiState.phraseValid && !uiState.loading,
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(horizontal = Dimens.spacingLarge, vertical = Dimens.spacingSmall),
            ) {
                // Enabled only while the phrase is valid and no unlock is running; the view model
                // applies the same check.
                Text(stringResource(R.string.unlock_button))
            }
        },
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Dimens.spacingLarge, vertical = Dimens.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        ) {
            Text(stringResource(R.string.recovery_restore_subtitle), style = MaterialTheme.typography.bodyMedium)

            // Scanner mode replaces the chips, source buttons and word grid; leaving it happens
            // either by tapping the type-words button or automatically after a scan.
            if (uiState.showScanner) {
                // The raw scanned text goes to the view model unparsed; the view model splits it
                // into words, hides the scanner and raises the reveal token.
                QrScannerView(
                    onQrCodeScanned = { onEvent(RecoveryPhraseRestoreUiEvent.QrScanned(it)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(16.dp)),
                )
                Text(stringResource(R.string.recovery_restore_scan_hint), style = MaterialTheme.typography.bodySmall)
                // Returns to the word grid without scanning and leaves the words as they were.
                OutlinedButton(onClick = { onEvent(RecoveryPhraseRestoreUiEvent.ShowWords) }) {
                    Text(stringResource(R.string.recovery_restore_type_words))
                }
            } else {

                Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
                    // One chip for each word count; a chip is selected when its count equals the
                    // state's count, and choosing one resizes the slots in the view model.
                    Bip39WordCount.entries.forEach { count ->
                        FilterChip(
                            selected = uiState.wordCount == count,
                            onClick = { onEvent(RecoveryPhraseRestoreUiEvent.SelectWordCount(count)) },
                            label = { Text(stringResource(R.string.recovery_key_card_word_count, count.words)) },
                        )
                    }
                }
                // FlowRow moves the source buttons onto another line when they do not fit the
                // width.
                FlowRow(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
                    SourceButton(Icons.Rounded.QrCodeScanner, stringResource(R.string.recovery_restore_scan)) {
                        // Once the camera is refused for good, the scan button opens this app's
                        // details page in the system settings, addressed by its package URI,
                        // instead of asking again.
                        if (cameraPermanentlyDenied) {
                            context.startActivity(
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package:${context.packageName}".toUri())
                            )
                        } else {
                            // Otherwise the system permission dialog appears, and its answer
                            // arrives in the callback of cameraPermission.
                            cameraPermission.launch(Manifest.permission.CAMERA)
                        }
                    }
                    SourceButton(Icons.Rounded.ContentPaste, stringResource(R.string.recovery_restore_paste)) {
                        // The paste is parsed like any other text and can fill every slot at once.
                        onEvent(RecoveryPhraseRestoreUiEvent.PasteFromClipboard(clipboard))
                    }
                    SourceButton(Icons.Rounded.Description, stringResource(R.string.recovery_restore_load_file)) {
                        // Only documents with the text/plain MIME type are offered in the picker.
                        textFile.launch(arrayOf("text/plain"))
                    }
                }
                // Explains why the scan button leads to the settings.
                if (cameraPermanentlyDenied) {
                    Text(stringResource(R.string.recovery_restore_camera_denied), style = MaterialTheme.typography.bodySmall)
                }

                // Two words a row, numbered like the recovery card.
                uiState.words.indices.chunked(2).forEach { row ->
                    Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
                        // Each field's text goes through fromMnemonicString: typing "abandon
                        // ability" into word 3 gives two words, so FillWords(2, ...) fills words 3
                        // and 4; a single word, even with a trailing space, is sent raw as
                        // UpdateWord and trimmed in the view model. The alpha (reveal * 4 - index
                        // * 0.125), clamped to 0..1, staggers the fade: word 1 is opaque at reveal
                        // 0.25, and index 8 starts at 0.25 and is opaque at 0.5; every index up to
                        // 24 is fully opaque at rest, when reveal is 1.
                        row.forEach { index ->
                            OutlinedTextField(
                                value = uiState.words[index],
                                onValueChange = { value ->
                                    // Several words at once (a paste) fill the following slots too.
                                    val words = RecoveryPhrase.fromMnemonicString(value).words
                                    onEvent(
                                        if (words.size > 1) RecoveryPhraseRestoreUiEvent.FillWords(index, words)
                                        else RecoveryPhraseRestoreUiEvent.UpdateWord(index, value)
                                    )
                                },
                                label = { Text(stringResource(R.string.recovery_restore_word_label, index + 1)) },
                                singleLine = true,
                                isError = index in uiState.unknownWordIndices,
                                keyboardOptions = KeyboardOptions(
                                    autoCorrectEnabled = false,
                                    keyboardType = KeyboardType.Password,
                                    imeAction = ImeAction.Next,
                                ),
                                modifier = Modifier
                                    .weight(1f)
                                    .graphicsLayer { alpha = (reveal.value * 4f - index * 0.125f).coerceIn(0f, 1f) },
                            )
                        }
                    }
                }

                // Decides the red message: unknown words come first, then an invalid phrase once
                // every slot is filled, otherwise none; when a hint exists it is shown instead of
                // uiState.error.
                val hint = when {
                    // The positions are 1-based and sorted: unknown indices {4, 1} read as "2, 5".
                    uiState.unknownWordIndices.isNotEmpty() -> stringResource(
                        R.string.recovery_restore_unknown_words,
                        uiState.unknownWordIndices.sorted().joinToString { (it + 1).toString() },
                    )
                    // Only once no slot is empty, so a phrase that is still being typed is not
                    // called invalid.
                    uiState.words.none { it.isEmpty() } && !uiState.phraseValid ->
                        stringResource(R.string.recovery_restore_invalid_phrase)
                    else -> null
                }
                (hint ?: uiState.error)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                // Names where the words came from (QR, clipboard or file); it is null again after
                // a multi-word entry in a field.
                uiState.source?.let {
                    Text(stringResource(R.string.recovery_restore_source, it), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/**
 * An outlined button with an icon and a label; the icon has no description because the label
 * already says what the button does.
 */
@Composable
private fun SourceButton(icon: ImageVector, text: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick) {
        Icon(icon, contentDescription = null)
        Text(text, modifier = Modifier.padding(start = Dimens.spacingSmall))
    }
}
