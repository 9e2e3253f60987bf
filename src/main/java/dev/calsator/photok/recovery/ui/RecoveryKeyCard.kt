/*
 * Draws a tappable recovery-phrase card that flips around its vertical axis between a grid of
 * numbered words and a QR code of the same phrase, with a caption below that changes with the flip
 * state. RecoveryKeyCard owns every animation (flip spring, a one-off wobble after flipping to the
 * back, press scale and a per-phrase word fade-in) and hands their values to the faces as lambdas,
 * so they are read inside graphicsLayer rather than during composition. The caller owns the
 * flipped flag and is told through onFlip and onFlipBack, and the card stays disabled until a
 * phrase is present. While the phrase is null the word face shows empty chips for the expected
 * word count and the QR face shows only its header.
 */
package dev.calsator.photok.recovery.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.calsator.photok.R
import dev.calsator.photok.encryption.domain.crypto.Bip39WordCount
import dev.calsator.photok.encryption.domain.models.RecoveryPhrase
import dev.calsator.photok.ui.theme.Dimens
import dev.calsator.photok.uicomponnets.qr.QRCodeImage

/**
 * Stateless for the flip itself: flipped must be toggled by the caller from onFlip and onFlipBack,
 * otherwise the rotation never changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecoveryKeyCard(
    mnemonic: RecoveryPhrase?,
    wordCount: Bip39WordCount,
    flipped: Boolean,
    onFlip: () -> Unit,
    onFlipBack: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false,
    showFlipHint: Boolean = false,
) {
    // The spring moves toward 180 degrees when flipped and 0 otherwise, and the face choice below
    // switches at 90 degrees, halfway through the turn.
    val rotation by animateFloatAsState(
        targetValue = if (flipped) 180f else 0f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioLowBouncy,
            stiffness = Spring.StiffnessLow,
        ),
    )
    // Set by a tap that turns the card to its back and cleared when the wobble ends; being
    // saveable means a wobble cut short by recreation plays again once the phrase is back.
    var hasStartedReveal by rememberSaveable { mutableStateOf(false) }
    val revealRatio = remember { Animatable(0f) }

    // Keyed on both the flag and phrase presence, so the wobble starts either on the tap or when
    // the phrase arrives after a tap; clearing the flag at the end relaunches the effect, which
    // then returns at once.
    LaunchedEffect(hasStartedReveal, mnemonic != null) {
        if (!hasStartedReveal || mnemonic == null) return@LaunchedEffect

        // Brings back to rest any value left by an interrupted earlier run before the swings
        // begin.
        revealRatio.animateTo(0f)
        // Five swings to 0.7 and back, then one to 0.36; multiplied by 8 below these are tilts of
        // 5.6 and 2.88 degrees, about 1.7 seconds in all.
        repeat(5) {
            revealRatio.animateTo(0.7f, animationSpec = tween(durationMillis = 120))
            revealRatio.animateTo(0f, animationSpec = tween(durationMillis = 160))
        }
        revealRatio.animateTo(0.36f, animationSpec = tween(durationMillis = 120))
        revealRatio.animateTo(0f, animationSpec = tween(durationMillis = 160))
        hasStartedReveal = false
    }

    // Shared with the Surface so its press state drives the scale below, shrinking the card to 96%
    // while held.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val pressScale by animateFloatAsState(
        targetValue = if (isPressed) 0.96f else 1f,
        animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy),
    )

    // Fade-in progress of the words, restarted for every new phrase
    val wordsReveal = remember(mnemonic) { Animatable(0f) }
    // Runs from zero for each new phrase because the Animatable above is recreated with the same
    // key; for a null phrase it stays at 0 and the words remain hidden.
    LaunchedEffect(mnemonic) {
        if (mnemonic != null) {
            wordsReveal.animateTo(1f, animationSpec = tween(durationMillis = 650))
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // Tapping the front flips the card and starts the wobble; tapping the back only asks
            // the caller to flip back, without a wobble.
            Surface(
                onClick = {
                    if (flipped) {
                        onFlipBack()
                    } else {
                        onFlip()
                        hasStartedReveal = true
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        rotationZ = revealRatio.value * 8f
                        // cameraDistance is in pixels, so scaling it by density keeps the 3D
                        // perspective of the flip similar across screen densities.
                        cameraDistance = 24f * density
                        rotationY = rotation
                        scaleX = pressScale
                        scaleY = pressScale
                    },
                enabled = mnemonic != null,
                shape = RoundedCornerShape(24.dp),
                color = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.surface,
                tonalElevation = 0.dp,
                shadowElevation = 10.dp,
                interactionSource = interactionSource,
            ) {
                Box {
                    // Only one face is composed at a time; past 90 degrees the back replaces the
                    // front, hidden because the card is edge-on at that moment.
                    if (rotation <= 90f) {
                        RecoveryKeyWordsFace(
                            phrase = mnemonic,
                            fallback = wordCount,
                            revealProgress = { wordsReveal.value },
                            modifier = Modifier.fillMaxWidth(),
                        )
                    } else {
                        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.surface) {
                            RecoveryKeyQrFace(
                                phrase = mnemonic,
                                revealHint = showFlipHint && isEnabled,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .graphicsLayer {
                                        // Counter-rotates the back face so that, with the card at
                                        // 180 degrees, the QR code and text read unmirrored.
                                        rotationY = 180f
                                    },
                                )
                        }
                    }
                }
            }
        }

        // The caption cross-fades in 120 ms when turning to the QR side and in 80 ms when turning
        // back.
        AnimatedContent(
            targetState = flipped,
            transitionSpec = {
                if (targetState) {
                    fadeIn(animationSpec = tween(120)) togetherWith fadeOut(animationSpec = tween(120))
                } else {
                    fadeIn(animationSpec = tween(80)) togetherWith fadeOut(animationSpec = tween(80))
                }
            },
            label = "RecoveryKeyFlipHint",
        ) { isFlipped ->
            Text(
                text = stringResource(
                    id = if (isFlipped) {
                        R.string.recovery_key_card_hint_qr
                    } else {
                        R.string.recovery_key_card_hint_flip
                    },
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

@Composable
fun RecoveryKeyWordsFace(
    phrase: RecoveryPhrase?,
    fallback: Bip39WordCount,
    revealProgress: () -> Float,
    modifier: Modifier,
) {
    // Without a phrase the expected word count from the fallback still sizes the grid, so the card
    // keeps its height while loading.
    val totalWords = phrase?.words?.size ?: fallback.words

    Column(
        modifier = modifier.padding(Dimens.spacingLarge),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        horizontalAlignment = Alignment.Start,
    ) {
        RecoveryKeyFaceHeader(
            label = stringResource(R.string.recovery_key_card_word_count, totalWords).uppercase(),
        )

        // Pairs word indices into rows, e.g. 12 words give 6 rows of two; with an odd count the
        // last row holds one chip, which weight(1f) stretches across the row.
        val rows = (0 until totalWords).chunked(2)
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            rows.forEach { row ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each word reaches full alpha at progress (1 + index × 0.125) / 4: the first
                    // at 0.25, the twelfth at about 0.59 and the twenty-fourth at about 0.97, all
                    // within the 650 ms fade.
                    row.forEach { wordIndex ->
                        RecoveryWord(
                            index = wordIndex + 1,
                            word = phrase?.words?.getOrNull(wordIndex),
                            // Staggered fade-in, later words appear slightly after earlier ones
                            wordAlpha = { (revealProgress() * 4f - wordIndex * 0.125f).coerceIn(0f, 1f) },
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun RecoveryKeyFaceHeader(
    label: String,
    trailing: @Composable () -> Unit = {},
) {
    // The label takes all width left after the trailing slot, which is empty unless a caller
    // passes content.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.labelMedium,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp,
            modifier = Modifier
                .weight(1f)
                .alpha(0.7f),
        )
        trailing()
    }
}

@Composable
fun RecoveryKeyQrFace(
    phrase: RecoveryPhrase?,
    revealHint: Boolean,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.padding(Dimens.spacingLarge),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        RecoveryKeyFaceHeader(
            label = stringResource(R.string.recovery_key_card_scan_label),
        )

        // weight(1f) gives the QR area whatever height the header and hint leave, so showing the
        // hint shrinks the code.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            if (phrase != null) {
                // The QR encodes the phrase's mnemonic string; with no phrase the box stays empty.
                val qrData = phrase.toMnemonicString()
                val qrContentColor = MaterialTheme.colorScheme.onSurface
                val qrBackgroundColor = MaterialTheme.colorScheme.surface

                // fillMaxHeight with aspectRatio(1f) makes the code a square sized by the
                // available height, with a surface-colored rounded border from the padding.
                QRCodeImage(
                    data = qrData,
                    modifier = Modifier
                        .fillMaxHeight()
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(Dimens.spacingSmall),
                    contentColor = qrContentColor,
                    backgroundColor = qrBackgroundColor,
                )
            }
        }

        // Expanding and shrinking vertically, rather than only fading, makes the QR area above
        // resize with the hint.
        AnimatedVisibility(
            visible = revealHint,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut(),
        ) {
            Text(
                text = stringResource(R.string.recovery_key_card_scan_hint),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                color = MaterialTheme.colorScheme.inverseSurface,
            )
        }
    }
}

@Composable
fun RecoveryWord(
    index: Int,
    word: String?,
    wordAlpha: () -> Float,
    modifier: Modifier,
) {
    // The chip background is the current content color at 14% alpha, so it follows whichever color
    // the surrounding face provides.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(LocalContentColor.current.copy(alpha = 0.14f))
            .padding(horizontal = Dimens.spacingSmall, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // padStart(2) with a monospace font lines up one- and two-digit indices, e.g. " 1" under
        // "12".
        Text(
            text = index.toString().padStart(2),
            style = MaterialTheme.typography.labelSmall.copy(fontFamily = FontFamily.Monospace),
            modifier = Modifier.alpha(0.5f),
        )
        // A missing word shows an empty text, leaving only the index visible in the chip.
        Text(
            text = word ?: "",
            style = MaterialTheme.typography.bodyMedium.copy(fontFamily = FontFamily.Monospace),
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.graphicsLayer { alpha = wordAlpha() },
        )
    }
}

/**
 * Twelve fixed sample words in plain order.
 */
val PREVIEW_PHRASE = listOf(
    "river",
    "apple",
    "orbit",
    "candle",
    "frozen",
    "maple",
    "tunnel",
    "quiet",
    "velvet",
    "harbor",
    "pixel",
    "summit",
)
