/*
 * Drives the recovery phrase step from the state of OnboardingRecoveryPhraseViewModel, and sends
 * each user action back to it as an OnboardingRecoveryPhraseUiEvent. The word count chips, the
 * flip card and the save buttons are disabled while the state is loading. The actions that need
 * the phrase stay disabled until a phrase exists. Through its navigation events, the view model
 * can move on or ask for the image file picker, and the two document launchers feed the chosen Uri
 * back as save events. Screenshot permission follows the side the card shows. On Android 14 and
 * later, a screen capture callback also reports screenshots.
 */
package dev.calsator.photok.onboarding.ui.screens

import android.os.Build
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.calsator.photok.R
import dev.calsator.photok.encryption.domain.crypto.Bip39WordCount
import dev.calsator.photok.navigation.LocalNavigator
import dev.calsator.photok.onboarding.ui.OnboardingRoute
import dev.calsator.photok.onboarding.ui.components.OnboardingNextButtonBar
import dev.calsator.photok.onboarding.ui.components.OnboardingPageSubtitle
import dev.calsator.photok.onboarding.ui.components.OnboardingPageTitle
import dev.calsator.photok.onboarding.ui.onboardingCardWindowInsets
import dev.calsator.photok.onboarding.ui.recoveryphrase.OnboardingRecoveryPhraseNavigationEvent
import dev.calsator.photok.onboarding.ui.recoveryphrase.OnboardingRecoveryPhraseUiEvent
import dev.calsator.photok.onboarding.ui.recoveryphrase.OnboardingRecoveryPhraseViewModel
import dev.calsator.photok.recovery.ui.RecoveryKeyCard
import dev.calsator.photok.ui.ObserveAsEvents
import dev.calsator.photok.ui.theme.Dimens

/**
 * The recovery phrase step: the phrase on a card that flips to its QR code, the word count, and
 * the ways to keep a copy of it.
 */
@Composable
fun OnboardingRecoveryPhraseSetupScreen() {
    val viewModel = hiltViewModel<OnboardingRecoveryPhraseViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val navigator = LocalNavigator.current
    val context = LocalContext.current
    val clipboard = LocalClipboard.current
    val activity = LocalActivity.current
    // One function reference serves every event, so the screen does no work itself and leaves all
    // handling to the view model.
    val onEvent = viewModel::handleUiEvent
    // Held with plain remember and not saved, so an open dropdown is lost when the activity is
    // recreated.
    var showMoreOptions by remember { mutableStateOf(false) }

    // Lets the user choose where to create a JPEG document. uiState.phrase is read when the result
    // arrives. Nothing is sent if the picker was cancelled (null uri) or no phrase is loaded.
    val imageFileLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("image/jpeg")
    ) { uri ->
        val phrase = uiState.phrase
        if (uri != null && phrase != null) onEvent(OnboardingRecoveryPhraseUiEvent.SaveImageFile(context, uri, phrase))
    }
    // Works the same way as the image launcher but creates a plain text document. It sends
    // SaveTextFile, which needs no Context.
    val textFileLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("text/plain")
    ) { uri ->
        val phrase = uiState.phrase
        if (uri != null && phrase != null) onEvent(OnboardingRecoveryPhraseUiEvent.SaveTextFile(uri, phrase))
    }

    // Continue moves on to adding the first photos. PickImageFileLocation opens the same JPEG
    // picker as the "save as image" menu item, with the same suggested file name.
    viewModel.navigationEvents.ObserveAsEvents { event ->
        when (event) {
            is OnboardingRecoveryPhraseNavigationEvent.Continue -> navigator.navigate(OnboardingRoute.AddFirstPhotos)
            is OnboardingRecoveryPhraseNavigationEvent.PickImageFileLocation ->
                imageFileLauncher.launch(context.getString(R.string.recovery_phrase_image_file_name))
        }
    }

    // Screenshots are allowed only while the QR code side shows, so it can be kept as a screenshot.
    LaunchedEffect(uiState.showQrCode) {
        // The effect is keyed on showQrCode, so it runs once on entry and again on each flip.
        // Since the words side shows at first, entering the screen sends RevokeScreenshots.
        onEvent(
            if (uiState.showQrCode) OnboardingRecoveryPhraseUiEvent.AllowScreenshots
            else OnboardingRecoveryPhraseUiEvent.RevokeScreenshots
        )
    }
    // Keyed on the activity, so the callback is registered again for a new activity instance, and
    // it is unregistered when the screen leaves composition.
    DisposableEffect(activity) {
        // Screen capture callbacks exist only from API 34 (UPSIDE_DOWN_CAKE). Below that, or when
        // there is no activity, nothing is registered and disposal does nothing.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return@DisposableEffect onDispose {}
        }
        // Runs for each screenshot the system reports while this activity is shown. It only
        // notifies the view model.
        val callback = android.app.Activity.ScreenCaptureCallback {
            onEvent(OnboardingRecoveryPhraseUiEvent.ScreenshotTaken)
        }
        // mainExecutor delivers the callback on the main thread, where sending the event to the
        // view model happens.
        activity.registerScreenCaptureCallback(activity.mainExecutor, callback)
        onDispose { activity.unregisterScreenCaptureCallback(callback) }
    }

    Scaffold(
        contentWindowInsets = onboardingCardWindowInsets,
        bottomBar = {
            Row(
                modifier = Modifier.padding(end = Dimens.spacingLarge),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the continue button all the width that is left, so the check
                // icon fits at the end of the row.
                Column(Modifier.weight(1f)) {
                    // Continue needs a loaded phrase and no work in progress; clicking it only
                    // sends the Continue event.
                    OnboardingNextButtonBar(
                        positiveButtonName = stringResource(R.string.common_continue),
                        positiveEnabled = uiState.phrase != null && !uiState.isLoading,
                        onPositiveClicked = { onEvent(OnboardingRecoveryPhraseUiEvent.Continue) },
                    )
                }
                // Marks that a copy of the phrase was kept somewhere.
                AnimatedVisibility(visible = uiState.savedTo != null) {
                    // The description is null, so this mark is visual only and is not announced.
                    Icon(
                        painterResource(R.drawable.ic_check),
                        null,
                        modifier = Modifier.size(18.dp),
                    )
                }
            }
        },
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .verticalScroll(rememberScrollState())
                .padding(Dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        ) {
            OnboardingPageTitle(stringResource(R.string.onboarding_recovery_phrase_title))
            OnboardingPageSubtitle(stringResource(R.string.onboarding_recovery_phrase_subtitle))
            Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
                // One chip per Bip39WordCount entry, with that entry's word count in its label.
                // Only the chip equal to uiState.wordCount is shown as selected.
                Bip39WordCount.entries.forEach { count ->
                    FilterChip(
                        selected = uiState.wordCount == count,
                        onClick = { onEvent(OnboardingRecoveryPhraseUiEvent.UpdateWordCount(count)) },
                        enabled = !uiState.isLoading,
                        label = { Text(stringResource(R.string.recovery_key_card_word_count, count.words)) },
                    )
                }
            }
            // The card shows uiState.phrase, which can be null while loading. A flip only sends a
            // request, and the side shown follows showQrCode from the state.
            RecoveryKeyCard(
                mnemonic = uiState.phrase,
                wordCount = uiState.wordCount,
                flipped = uiState.showQrCode,
                onFlip = { onEvent(OnboardingRecoveryPhraseUiEvent.ShowQrCodeSide) },
                onFlipBack = { onEvent(OnboardingRecoveryPhraseUiEvent.ShowWordsSide) },
                isEnabled = !uiState.isLoading,
                showFlipHint = true,
            )
            // The screenshot hint appears only with the QR side, which is when screenshots are
            // allowed.
            AnimatedVisibility(visible = uiState.showQrCode) {
                Text(
                    stringResource(R.string.recovery_key_card_screenshot_hint),
                    modifier = Modifier.alpha(0.7f),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Read once here so that the enabled checks and the click lambdas below use the same
            // value. Each let skips the event when the phrase is null.
            val phrase = uiState.phrase
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
            ) {
                // Passes the current Context with the phrase, and the view model does the saving.
                OutlinedButton(
                    onClick = { phrase?.let { onEvent(OnboardingRecoveryPhraseUiEvent.SaveImageToPhotos(context, it)) } },
                    enabled = phrase != null && !uiState.isLoading,
                ) {
                    Text(stringResource(R.string.recovery_phrase_save_to_photos))
                }
                Column {
                    // Only opens the menu. Each menu item closes it before acting, so the menu is
                    // not left open behind a picker or share sheet.
                    OutlinedButton(
                        onClick = { showMoreOptions = true },
                        enabled = phrase != null && !uiState.isLoading,
                    ) {
                        Text(stringResource(R.string.recovery_phrase_more_options))
                    }
                    DropdownMenu(expanded = showMoreOptions, onDismissRequest = { showMoreOptions = false }) {
                        // Uses the same launcher and suggested file name as the view model's
                        // PickImageFileLocation request.
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.recovery_phrase_qr_save_as_image)) },
                            onClick = {
                                showMoreOptions = false
                                imageFileLauncher.launch(context.getString(R.string.recovery_phrase_image_file_name))
                            },
                        )
                        // The text launcher's result becomes a SaveTextFile event with the chosen
                        // Uri.
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.recovery_phrase_save_as_text)) },
                            onClick = {
                                showMoreOptions = false
                                textFileLauncher.launch(context.getString(R.string.recovery_phrase_text_file_name))
                            },
                        )
                        // The Clipboard from LocalClipboard is handed to the view model, which
                        // does the copying.
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.recovery_phrase_copy)) },
                            onClick = {
                                showMoreOptions = false
                                phrase?.let { onEvent(OnboardingRecoveryPhraseUiEvent.CopyToClipboard(clipboard, it)) }
                            },
                        )
                        // Passes the Context so the view model can start sharing an image of the
                        // phrase.
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.recovery_phrase_share)) },
                            onClick = {
                                showMoreOptions = false
                                phrase?.let { onEvent(OnboardingRecoveryPhraseUiEvent.ShareImage(context, it)) }
                            },
                        )
                    }
                }
            }
        }
    }
}
