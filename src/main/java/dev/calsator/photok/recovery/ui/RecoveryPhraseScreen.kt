/*
 * Shows the stored recovery phrase and turns every tap into a RecoveryPhraseUiEvent handed to the
 * view model's handleUiEvent, while the screen itself only reads uiState. Saving to a file goes
 * through two system CreateDocument pickers; the picked uri comes back here and is sent on as
 * SaveImageFile or SaveTextFile, together with the phrase in effect at that point. The view model
 * can also open the image picker by sending PickImageFileLocation on navigationEvents, which
 * reuses the same launcher. Apart from the dropdown's open flag, every piece of state comes from
 * uiState.
 */
package dev.calsator.photok.recovery.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.calsator.photok.R
import dev.calsator.photok.encryption.domain.crypto.Bip39WordCount
import dev.calsator.photok.navigation.LocalNavigator
import dev.calsator.photok.ui.ObserveAsEvents
import dev.calsator.photok.ui.theme.Dimens

/**
 * The vault's recovery phrase, opened from the settings: the card flips to its QR code, a new
 * phrase of 12 or 24 words replaces it, and copies of it can be kept.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecoveryPhraseScreen() {
    // hiltViewModel ties the instance to the surrounding ViewModelStoreOwner, so recomposition and
    // configuration changes keep the same view model and its state.
    val viewModel = hiltViewModel<RecoveryPhraseViewModel>()
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val inputs = uiState.inputs
    val phrase = uiState.phrase
    val navigator = LocalNavigator.current
    val context = LocalContext.current
    val clipboard = LocalClipboard.current
    val onEvent = viewModel::handleUiEvent
    // Gates every chip and button: they work only once a phrase exists and no work is pending. The
    // card below checks only isLoading.
    val enabled = phrase != null && !inputs.isLoading
    // This flag uses remember, not rememberSaveable, so a configuration change closes the menu.
    var showMoreOptions by remember { mutableStateOf(false) }

    // The picker receives a suggested file name and returns null when the user cancels, in which
    // case nothing is sent. The phrase is checked again because it may still be null when the
    // result arrives.
    val imageFileLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("image/jpeg")
    ) { uri ->
        if (uri != null && phrase != null) onEvent(RecoveryPhraseUiEvent.SaveImageFile(context, uri, phrase))
    }
    // Works like the image launcher, but creates a text/plain document; the name is given when the
    // menu item launches it.
    val textFileLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("text/plain")
    ) { uri ->
        if (uri != null && phrase != null) onEvent(RecoveryPhraseUiEvent.SaveTextFile(uri, phrase))
    }
    // Shared by the QR side's button and the view model's PickImageFileLocation request, so both
    // open the same picker with the same suggested name.
    val saveImageFile = { imageFileLauncher.launch(context.getString(R.string.recovery_phrase_image_file_name)) }

    // The launchers exist only in the composition, so the view model asks for the picker through
    // this event stream.
    viewModel.navigationEvents.ObserveAsEvents { event ->
        when (event) {
            RecoveryPhraseNavigationEvent.PickImageFileLocation -> saveImageFile()
        }
    }

    // The back arrow and the Done button both just call navigator.goBack; Done saves nothing.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.recovery_phrase_label)) },
                navigationIcon = {
                    IconButton(onClick = navigator::goBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.common_back))
                    }
                },
            )
        },
        bottomBar = {
            Button(
                onClick = navigator::goBack,
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(Dimens.spacingLarge),
            ) {
                Text(stringResource(R.string.common_done))
            }
        },
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        ) {
            // A chip makes a new phrase of its length; the one shown stops working.
            Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
                // There is one chip per Bip39WordCount entry. The shown phrase's word count
                // selects a chip, and inputs.wordCount is used only while there is no phrase. A
                // 12-word phrase selects the chip whose words is 12. Tapping the chip that is
                // already selected still sends CreateNewPhrase.
                Bip39WordCount.entries.forEach { count ->
                    FilterChip(
                        selected = (phrase?.words?.size ?: inputs.wordCount.words) == count.words,
                        onClick = { onEvent(RecoveryPhraseUiEvent.CreateNewPhrase(count)) },
                        enabled = enabled,
                        label = { Text(stringResource(R.string.recovery_key_card_word_count, count.words)) },
                    )
                }
            }
            // The card does not flip by itself: flipped follows inputs.showQrCode, and taps only
            // send ShowQrCodeSide or ShowWordsSide.
            RecoveryKeyCard(
                mnemonic = phrase,
                wordCount = inputs.wordCount,
                flipped = inputs.showQrCode,
                onFlip = { onEvent(RecoveryPhraseUiEvent.ShowQrCodeSide) },
                onFlipBack = { onEvent(RecoveryPhraseUiEvent.ShowWordsSide) },
                // The QR side fills the height it is given, which a scrolling column does not bound.
                modifier = if (inputs.showQrCode) Modifier.height(440.dp) else Modifier,
                isEnabled = !inputs.isLoading,
                showFlipHint = true,
            )
            // The button for saving the QR code as an image shows only while the QR side is up.
            AnimatedVisibility(visible = inputs.showQrCode) {
                TextButton(onClick = saveImageFile, enabled = enabled) {
                    Text(stringResource(R.string.recovery_phrase_qr_save_as_image))
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
            ) {
                // The current Context travels with the phrase inside the event; the let guard
                // sends nothing for a null phrase.
                OutlinedButton(
                    onClick = { phrase?.let { onEvent(RecoveryPhraseUiEvent.SaveImageToPhotos(context, it)) } },
                    enabled = enabled,
                ) {
                    Text(stringResource(R.string.recovery_phrase_save_to_photos))
                }
                // The Column wraps the button and the menu, so the DropdownMenu opens at the
                // button it belongs to.
                Column {
                    OutlinedButton(onClick = { showMoreOptions = true }, enabled = enabled) {
                        Text(stringResource(R.string.recovery_phrase_more_options))
                    }
                    // Each item closes the menu first and then acts, so the menu is gone before a
                    // picker or share sheet appears.
                    DropdownMenu(expanded = showMoreOptions, onDismissRequest = { showMoreOptions = false }) {
                        MoreOption(R.string.recovery_phrase_save_as_text) {
                            showMoreOptions = false
                            textFileLauncher.launch(context.getString(R.string.recovery_phrase_text_file_name))
                        }
                        MoreOption(R.string.recovery_phrase_copy) {
                            showMoreOptions = false
                            // The clipboard from LocalClipboard is handed to the view model inside
                            // the event.
                            phrase?.let { onEvent(RecoveryPhraseUiEvent.CopyToClipboard(clipboard, it)) }
                        }
                        MoreOption(R.string.recovery_phrase_share) {
                            showMoreOptions = false
                            phrase?.let { onEvent(RecoveryPhraseUiEvent.ShareImage(context, it)) }
                        }
                    }
                }
            }
        }
    }
}

/**
 * text is a string resource id and is resolved when the item composes.
 */
@Composable
private fun MoreOption(text: Int, onClick: () -> Unit) {
    DropdownMenuItem(text = { Text(stringResource(text)) }, onClick = onClick)
}
