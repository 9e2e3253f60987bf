/*
 * Plays the last onboarding step: eight photos fade in around a round vault, fly into it, and then
 * the vault locks, a confirm haptic fires and the title, description and finish button fade in.
 * OnboardingDoneScreen owns a `sealed` flag, and VaultSealAnimation sets it through onSealed once
 * its whole sequence ends. The text and the button take their visibility and alpha from that flag.
 * VaultSealAnimation keeps two lists of Animatable values per photo and runs them in phases from
 * one LaunchedEffect. VaultPhoto reads those values inside graphicsLayer lambdas, so each frame
 * changes only the drawing and does not recompose. In inspection mode everything starts in its
 * finished state.
 */
package dev.calsator.photok.onboarding.ui.screens

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dev.calsator.photok.R
import dev.calsator.photok.onboarding.ui.OnboardingUiEvent
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.cos
import kotlin.math.sin
import kotlin.time.Duration.Companion.milliseconds

/**
 * Its size sets how many Animatables are made and the angle step between photos. VAULT_PHOTO_TILTS
 * is read with the same index, so both lists must keep the same length.
 */
private val VAULT_PHOTOS = listOf(
    R.drawable.onboarding_photo_1,
    R.drawable.onboarding_photo_2,
    R.drawable.onboarding_photo_3,
    R.drawable.onboarding_photo_4,
    R.drawable.onboarding_photo_5,
    R.drawable.onboarding_photo_6,
    R.drawable.onboarding_photo_7,
    R.drawable.onboarding_photo_8,
)

// Rotation in degrees of each photo while it is still orbiting the vault
private val VAULT_PHOTO_TILTS = listOf(-12f, 8f, -6f, 14f, -10f, 6f, -14f, 10f)

private val VAULT_PHOTO_SIZE = 56.dp
/**
 * This is the distance from the box center to each photo's center before its flight starts. 115 dp
 * plus half of the 56 dp photo is 143 dp, which is inside the 150 dp half-width of VAULT_SIZE.
 */
private val VAULT_ORBIT_RADIUS = 115.dp
private val VAULT_SIZE = 300.dp

@Composable
fun OnboardingDoneScreen(onEvent: (OnboardingUiEvent) -> Unit) {
    // Starting `sealed` from this flag makes a preview show the final state with the text and
    // button visible.
    val isPreview = LocalInspectionMode.current

    // In preview we skip the seal animation
    var sealed by remember { mutableStateOf(isPreview) }

    // The delay makes the text fade start 250 ms after `sealed` flips, so it follows the lock
    // change.
    val headlineAlpha by animateFloatAsState(
        targetValue = if (sealed) 1f else 0f,
        animationSpec = tween(durationMillis = 500, delayMillis = 250),
    )
    // This alpha is multiplied with the AnimatedVisibility fade. The button therefore stays hidden
    // until about 600 ms after sealing, after the text.
    val buttonAlpha by animateFloatAsState(
        targetValue = if (sealed) 1f else 0f,
        animationSpec = tween(durationMillis = 400, delayMillis = 600),
    )

    // With zero content insets the Scaffold adds no system bar padding, so the bottom bar adds
    // navigationBarsPadding itself.
    val edgeInsets = WindowInsets(0)
    Scaffold(
        contentWindowInsets = edgeInsets,
        bottomBar = {
            AnimatedVisibility(
                visible = sealed,
                enter = fadeIn(tween(300)),
            ) {
                ShineButton(
                    text = stringResource(R.string.onboarding_all_set_action),
                    onClick = { onEvent(OnboardingUiEvent.Finish) },
                    modifier = Modifier
                        .graphicsLayer { alpha = buttonAlpha }
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(horizontal = 24.dp, vertical = 12.dp),
                )
            }
        },
    ) { innerPadding ->
        OverscrollGlowBox(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The weights of 1 and 1.5 split the free height 40/60, which places the vault and
                // text a little above center.
                Spacer(Modifier.weight(1f))

                // onSealed is the only path that sets `sealed` to true outside preview.
                VaultSealAnimation(
                    skipAnimation = isPreview,
                    onSealed = { sealed = true },
                )

                Spacer(Modifier.height(POnboardingTokens.ContentSpacing))

                // The text block slides up from a third of its own height below its place while it
                // fades in.
                AnimatedVisibility(
                    visible = sealed,
                    enter = fadeIn(tween(400, delayMillis = 250)) +
                            slideInVertically(tween(400, delayMillis = 250)) { it / 3 },
                ) {
                    Column(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            modifier = Modifier.graphicsLayer {
                                alpha = headlineAlpha
                                // At alpha 0 the title sits 12 dp low, at 0.5 it sits 6 dp low,
                                // and at 1 it is in place.
                                translationY = 12.dp.toPx() * (1f - headlineAlpha)
                            },
                            text = stringResource(R.string.onboarding_all_set_title),
                            style = MaterialTheme.typography.headlineLarge,
                            textAlign = TextAlign.Center,
                        )

                        Spacer(Modifier.height(POnboardingTokens.ParagraphSpacing))

                        Text(
                            modifier = Modifier.graphicsLayer {
                                alpha = headlineAlpha
                                // This uses the same headlineAlpha as the title, so the two lines
                                // fade and rise together.
                                translationY = 12.dp.toPx() * (1f - headlineAlpha)
                            },
                            text = stringResource(R.string.onboarding_all_set_description),
                            style = MaterialTheme.typography.bodyLarge,
                            textAlign = TextAlign.Center,
                        )
                    }
                }

                // A larger weight below keeps the content above the vertical center.
                Spacer(Modifier.weight(1.5f))
            }
        }
    }
}

@Composable
fun VaultSealAnimation(skipAnimation: Boolean, onSealed: () -> Unit) {
    val haptics = LocalHapticFeedback.current
    // At 1 every photo starts at the end of its flight, so a preview shows the vault with no
    // visible photos.
    val initialProgress = if (skipAnimation) 1f else 0f

    // There is one Animatable per photo, and remember keeps the list across recompositions.
    // `flight` works the same way.
    val appear = remember { VAULT_PHOTOS.map { Animatable(initialProgress) } }
    val flight = remember { VAULT_PHOTOS.map { Animatable(initialProgress) } }
    var locked by remember { mutableStateOf(skipAnimation) }

    // The Unit key runs this once when the composable enters. A later change to skipAnimation does
    // not restart it.
    LaunchedEffect(Unit) {
        // When skipping, onSealed is never called, so the caller must already treat the vault as
        // sealed.
        if (skipAnimation) return@LaunchedEffect

        delay(300.milliseconds)

        // Photos pop in one after another around the vault
        coroutineScope {
            // coroutineScope waits for every child launch. The fade-in phase ends when the last
            // photo finishes: 7 × 50 + 300 = 650 ms.
            appear.forEachIndexed { index, animatable ->
                launch {
                    delay((index * 50).milliseconds)
                    animatable.animateTo(1f, tween(300))
                }
            }
        }

        // This pause holds the ring of photos on screen before they fly in.
        delay(400.milliseconds)

        // Photos fly into the vault one after another
        coroutineScope {
            flight.forEachIndexed { index, animatable ->
                launch {
                    // The 90 ms stagger makes the last flight start at 630 ms and end at 1130 ms.
                    // The whole sequence before sealing takes 300 + 650 + 400 + 1130 = 2480 ms.
                    delay((index * 90).milliseconds)
                    animatable.animateTo(1f, tween(500, easing = FastOutSlowInEasing))
                }
            }
        }

        // Setting `locked` first means the icon and colors switch in the same frame as the haptic,
        // before the parent shows the text.
        locked = true
        haptics.performHapticFeedback(HapticFeedbackType.Confirm)
        onSealed()
    }

    Box(
        modifier = Modifier.size(VAULT_SIZE),
        contentAlignment = Alignment.Center,
    ) {
        // The photos come before the Surface in the Box, so the vault circle draws on top of them
        // as they reach the center.
        VAULT_PHOTOS.forEachIndexed { index, photo ->
            VaultPhoto(
                photo = photo,
                index = index,
                appearProgress = { appear[index].value },
                flightProgress = { flight[index].value },
            )
        }

        // The color goes from primaryContainer to primary over 400 ms once `locked` becomes true.
        val containerColor by animateColorAsState(
            targetValue = if (locked) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.primaryContainer
            },
            animationSpec = tween(400),
        )
        val iconColor by animateColorAsState(
            targetValue = if (locked) {
                MaterialTheme.colorScheme.onPrimary
            } else {
                MaterialTheme.colorScheme.onPrimaryContainer
            },
            animationSpec = tween(400),
        )

        Surface(
            modifier = Modifier.size(112.dp),
            shape = CircleShape,
            color = containerColor,
            contentColor = iconColor,
        ) {
            // The open lock fades out while the closed lock fades and scales in.
            AnimatedContent(
                targetState = locked,
                transitionSpec = { (fadeIn() + scaleIn()) togetherWith fadeOut() },
                contentAlignment = Alignment.Center,
                label = "VaultIcon",
            ) { isLocked ->
                Icon(
                    imageVector = if (isLocked) Icons.Filled.Lock else Icons.Filled.LockOpen,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                )
            }
        }
    }
}

/**
 * Positions one photo on the orbit from its index and moves it inward while it shrinks and fades.
 */
@Composable
fun VaultPhoto(
    @DrawableRes photo: Int,
    index: Int,
    appearProgress: () -> Float,
    flightProgress: () -> Float,
) {
    // Photos are spread evenly on a circle, starting slightly right of the top
    val angle = Math.toRadians(index * 360.0 / VAULT_PHOTOS.size - 90.0 + 22.5)

    Image(
        painter = painterResource(photo),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .graphicsLayer {
                val progress = flightProgress()
                val remaining = 1f - progress
                // The distance shrinks linearly with progress. At progress 0.5 the photo is 57.5
                // dp from the center.
                val distance = VAULT_ORBIT_RADIUS.toPx() * remaining
                translationX = (cos(angle) * distance).toFloat()
                translationY = (sin(angle) * distance).toFloat()
                // The scale goes from 1 down to 0.3 when the photo reaches the center.
                val scale = 1f - 0.7f * progress
                scaleX = scale
                scaleY = scale
                // The tilt shrinks to zero at the same rate as the distance, so the photos
                // straighten as they arrive.
                rotationZ = VAULT_PHOTO_TILTS[index] * remaining
                // The squared term makes the fade speed up near the end: at progress 0.5 alpha is
                // 0.75, and at 0.9 it is 0.19. The appear value only scales opacity and is clamped
                // to the 0 to 1 range.
                alpha = (1f - progress * progress) * appearProgress().coerceIn(0f, 1f)
            }
            .size(VAULT_PHOTO_SIZE)
            .clip(RoundedCornerShape(14.dp)),
    )
}
