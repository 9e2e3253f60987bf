/*
 * Runs the onboarding step that offers biometric unlock. The public screen gets a
 * BiometricUnlockViewModel from Hilt and collects its enabled flow. It wraps each click so that it
 * first reports an OnboardingUiEvent and then asks the view model to enable biometric unlock with
 * the hosting activity. The content layer draws a pulsing glyph and a Skip/Enable bar. Once
 * enabled turns true, it waits one second and then navigates to recovery phrase setup.
 */
package dev.calsator.photok.onboarding.ui.screens

import androidx.activity.compose.LocalActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Fingerprint
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.calsator.photok.R
import dev.calsator.photok.encryption.ui.BiometricUnlockViewModel
import dev.calsator.photok.navigation.LocalNavigator
import dev.calsator.photok.onboarding.ui.OnboardingRoute
import dev.calsator.photok.onboarding.ui.OnboardingUiEvent
import dev.calsator.photok.onboarding.ui.onboardingCardWindowInsets
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Circular button that turns from a fingerprint into a check mark once done is true, and pulses to
 * draw attention until then.
 */
@Composable
internal fun BiometricGlyph(
    done: Boolean,
    onClick: () -> Unit,
) {
    // Local state that only stops the pulse loop. The loop checks it after each wait-and-pulse
    // cycle, so a click during the 2500 ms wait still lets one more pulse play.
    var clicked by remember { mutableStateOf(false) }
    val pulse = remember { Animatable(1f) }

    // Pulse the glyph every few seconds until it is clicked or biometric unlock is done
    LaunchedEffect(done) {
        // When done changes, this effect is cancelled and restarted, which ends the loop.
        // Animating back to 1f resets a scale that may have been left partway through a pulse.
        if (done) {
            pulse.animateTo(1f)
            return@LaunchedEffect
        }
        while (!clicked) {
            // Each cycle is a 2500 ms wait, a 280 ms grow to 105%, and then a spring back, so a
            // pulse starts roughly every three seconds.
            delay(2500.milliseconds)
            pulse.animateTo(1.05f, tween(durationMillis = 280, easing = FastOutSlowInEasing))
            // A damping ratio of 0.3 lets the scale overshoot below 1 and wobble before it
            // settles.
            pulse.animateTo(1f, spring(dampingRatio = 0.3f, stiffness = 200f))
        }
    }

    Surface(
        modifier = Modifier
            .graphicsLayer {
                // The scale is set inside graphicsLayer, so pulse.value is read at draw time and
                // the animation does not cause recomposition or relayout.
                scaleX = pulse.value
                scaleY = pulse.value
            }
            .clip(CircleShape)
            .clickable(enabled = !done) {
                onClick()
                clicked = true
            },
        shape = CircleShape,
        color = MaterialTheme.colorScheme.primary,
        contentColor = MaterialTheme.colorScheme.onPrimary,
    ) {
        Icon(
            imageVector = if (done) Icons.Rounded.Check else Icons.Rounded.Fingerprint,
            contentDescription = null,
            modifier = Modifier.padding(24.dp),
        )
    }
}

@Composable
internal fun OnboardingBiometricUnlockContent(
    enabled: Boolean,
    onEnableClick: () -> Unit,
    onGlyphClick: () -> Unit,
) {
    val navigator = LocalNavigator.current

    // Keyed on enabled, so the one-second pause before leaving only starts after enabling
    // succeeds. If enabled returns to false within that second, the effect is cancelled and no
    // navigation happens.
    LaunchedEffect(enabled) {
        if (enabled) {
            delay(1.seconds)
            navigator.navigate(OnboardingRoute.RecoveryPhraseSetup)
        }
    }

    Scaffold(
        contentWindowInsets = onboardingCardWindowInsets,
        bottomBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Skip moves on right away and never touches the view model.
                TextButton(onClick = { navigator.navigate(OnboardingRoute.RecoveryPhraseSetup) }) {
                    Text(stringResource(R.string.common_skip))
                }
                // The button is disabled while enabled is true, so the request cannot be sent
                // twice after success.
                Button(onClick = onEnableClick, enabled = !enabled) {
                    Text(stringResource(R.string.onboarding_biometric_enable))
                }
            }
        },
        content = { contentPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
                contentAlignment = Alignment.Center,
            ) {
                BiometricGlyph(
                    done = enabled,
                    onClick = onGlyphClick,
                )
            }
        },
    )
}

@Composable
fun OnboardingBiometricUnlockScreen(
    onEvent: (OnboardingUiEvent) -> Unit,
) {
    // If the host is not an AppCompatActivity, the safe cast gives null. Clicks then still emit
    // their events but never call enableBiometricUnlock.
    val activity = LocalActivity.current as? AppCompatActivity
    val biometricUnlockViewModel: BiometricUnlockViewModel = hiltViewModel()
    val enabled by biometricUnlockViewModel.enabled.collectAsStateWithLifecycle()
    // Remembered with these keys, so the lambda stays the same object across recompositions and is
    // only rebuilt when the callback, activity or view model changes.
    val onEnableClick = remember(onEvent, activity, biometricUnlockViewModel) {
        {
            onEvent(OnboardingUiEvent.BiometricEnableButtonClicked)
            if (activity != null) biometricUnlockViewModel.enableBiometricUnlock(activity)
        }
    }
    // Same as the enable action, but it reports a glyph click so the two entry points can be told
    // apart.
    val onGlyphClick = remember(onEvent, activity, biometricUnlockViewModel) {
        {
            onEvent(OnboardingUiEvent.BiometricGlyphClicked)
            if (activity != null) biometricUnlockViewModel.enableBiometricUnlock(activity)
        }
    }

    OnboardingBiometricUnlockContent(
        enabled = enabled,
        onEnableClick = onEnableClick,
        onGlyphClick = onGlyphClick,
    )
}
