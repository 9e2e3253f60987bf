/*
 * Runs the onboarding flow inside its own back stack, seeded from the view model's initial keys.
 * OnboardingScreen wraps the app navigator in an OnboardingNavigator and provides it, along with
 * the preference values, to every step through composition locals. Each time the top key changes,
 * it is reported to the view model as StepChanged. A Finished navigation event replaces the
 * app-level stack with the main route. Numbered steps drive the header's step number, the card's
 * top offset and its corner radius; unnumbered steps grow the card to full screen while the header
 * keeps its last number.
 */
package dev.calsator.photok.onboarding.ui

import android.content.pm.ActivityInfo
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import dev.calsator.photok.main.ui.navigation.RootRoute
import dev.calsator.photok.navigation.LocalNavigator
import dev.calsator.photok.onboarding.ui.screens.OnboardingAddFirstPhotosScreen
import dev.calsator.photok.onboarding.ui.screens.OnboardingBiometricUnlockScreen
import dev.calsator.photok.onboarding.ui.components.OnboardingBrandHeader
import dev.calsator.photok.onboarding.ui.screens.OnboardingDoneScreen
import dev.calsator.photok.onboarding.ui.screens.OnboardingProOfferScreen
import dev.calsator.photok.onboarding.ui.screens.OnboardingRecoveryPhraseSetupScreen
import dev.calsator.photok.onboarding.ui.screens.OnboardingSetupPasswordScreen
import dev.calsator.photok.onboarding.ui.screens.OnboardingWelcomeScreen
import dev.calsator.photok.pro.navigation.ProRoute
import dev.calsator.photok.settings.ui.compose.LocalPreferencesValues
import dev.calsator.photok.ui.ObserveAsEvents
import dev.calsator.photok.ui.systembars.StatusBarBackground

@Composable
fun OnboardingScreen() {
    val viewModel = hiltViewModel<OnboardingViewModel>()
    val prefs = viewModel.preferencesValues.collectAsStateWithLifecycle().value
    val navigator = LocalNavigator.current
    val activity = LocalActivity.current

    // Lock the onboarding to portrait and restore the previous orientation afterwards
    DisposableEffect(activity) {
        // The original orientation is null when no activity is attached, and then nothing is
        // locked or restored. Because the effect is keyed on the activity, a new activity first
        // restores the old one in onDispose and then locks again.
        val original = activity?.requestedOrientation
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        onDispose {
            original?.let { activity?.requestedOrientation = it }
        }
    }

    // The view model's keys are spread into varargs and only seed the stack when it is first
    // created; after that, the stack itself holds the navigation state.
    val backStack =
        rememberNavBackStack(*viewModel.initialBackStack.toTypedArray())

    // This is rebuilt only when the stack or the outer navigator changes, so the steps keep one
    // stable navigator instance between recompositions.
    val managedNavigator = remember(backStack, navigator) {
        OnboardingNavigator(backStack, navigator)
    }

    // replaceAll is called on the outer navigator, not the managed one, so finishing clears the
    // app stack instead of pushing onto the onboarding stack.
    viewModel.navigationEvents.ObserveAsEvents { event ->
        when (event) {
            is OnboardingNavigationEvent.Finished -> navigator.replaceAll(RootRoute.Main)
        }
    }

    val currentKey = backStack.lastOrNull()

    // The effect runs on first composition and on every change of the top key, so the view model
    // also learns the starting step. An empty stack sends nothing.
    LaunchedEffect(currentKey) {
        currentKey?.let { viewModel.handleUiEvent(OnboardingUiEvent.StepChanged(it)) }
    }

    // Only the numbered steps show the card layout with the header above it
    val currentIndex = when (currentKey) {
        OnboardingRoute.Welcome -> null
        OnboardingRoute.SetupPassword -> 1
        OnboardingRoute.BiometricUnlock -> 2
        OnboardingRoute.RecoveryPhraseSetup -> 3
        OnboardingRoute.AddFirstPhotos -> 4
        // Done, the pro offer and any unknown key all give null, which selects the full-screen
        // layout.
        OnboardingRoute.Done, ProRoute.OnboardingOffer -> null
        else -> null
    }

    // The number starts at 1, so a flow that opens on Welcome already shows step 1 under the card.
    // It is updated after composition, but numbered steps pass their own index directly, so the
    // lag only affects unnumbered steps.
    val lastCardIndex = remember { mutableIntStateOf(1) }
    LaunchedEffect(currentIndex) {
        if (currentIndex != null) lastCardIndex.intValue = currentIndex
    }

    // The status bar is tinted with the header colour only while the header is visible above the
    // card.
    if (currentIndex != null) StatusBarBackground(MaterialTheme.colorScheme.primary)

    CompositionLocalProvider(
        LocalNavigator provides managedNavigator,
        LocalPreferencesValues provides prefs
    ) {
        OnboardingContent(
            currentIndex,
            lastCardIndex,
            backStack,
            managedNavigator,
            viewModel
        )
    }
}

@Composable
private fun OnboardingContent(
    currentIndex: Int?,
    lastCardIndex: MutableIntState,
    backStack: NavBackStack<NavKey>,
    navigator: OnboardingNavigator,
    viewModel: OnboardingViewModel
) {
    val density = LocalDensity.current
    // The height stays 0.dp until the header is first measured, so the card starts with no top
    // offset.
    val headerHeight = remember { mutableStateOf(0.dp) }
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        Surface(
            color = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.surface
        ) {
            // The header is always composed behind the card. On unnumbered steps the card covers
            // it instead of removing it.
            OnboardingProgressHeader(
                currentStep = currentIndex,
                lastStep = lastCardIndex.intValue,
                modifier = Modifier
                    .onSizeChanged {
                        // onSizeChanged comes before statusBarsPadding in the chain, so the
                        // measured height includes the status bar inset, and the card therefore
                        // sits fully below it.
                        with(density) {
                            headerHeight.value = it.height.toDp()
                        }
                    }
            )
        }

        // This value interpolates the card offset. For example, with a 120dp header, halfway
        // through the animation (0.5) the card sits 60dp down. Both animations wait 300 ms, so the
        // incoming step starts fading in before the card moves.
        val targetSmallness = if (currentIndex == null) 0f else 1f
        val smallness by animateFloatAsState(
            targetValue = targetSmallness,
            animationSpec = tween(delayMillis = 300)
        )

        val cornerDp by animateDpAsState(
            targetValue = if (currentIndex == null) 0.dp else 28.dp,
            animationSpec = tween(delayMillis = 300)
        )

        // The card is declared after the header inside the Box, so it draws on top of it.
        Surface(
            modifier = Modifier
                .padding(top = smallness * headerHeight.value),
            shape = RoundedCornerShape(
                topStart = cornerDp,
                topEnd = cornerDp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            )
        ) {
            // System back goes through the onboarding navigator. The decorators give each entry
            // its own saved UI state and ViewModelStore for as long as it stays on the stack.
            NavDisplay(
                backStack = backStack,
                onBack = navigator::goBack,
                entryDecorators = listOf(
                    rememberSaveableStateHolderNavEntryDecorator(),
                    rememberViewModelStoreNavEntryDecorator(),
                ),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                entryProvider = entryProvider {
                    // Only Welcome, BiometricUnlock and Done receive the view model's event
                    // handler; the other steps get no arguments here.
                    entry<OnboardingRoute.Welcome> {
                        OnboardingWelcomeScreen(viewModel::handleUiEvent)
                    }
                    entry<OnboardingRoute.SetupPassword> {
                        OnboardingSetupPasswordScreen()
                    }
                    entry<OnboardingRoute.BiometricUnlock> {
                        OnboardingBiometricUnlockScreen(viewModel::handleUiEvent)
                    }
                    entry<OnboardingRoute.RecoveryPhraseSetup> {
                        OnboardingRecoveryPhraseSetupScreen()
                    }
                    entry<OnboardingRoute.AddFirstPhotos> {
                        OnboardingAddFirstPhotosScreen()
                    }
                    // The pro offer key comes from the pro module but is shown inside the
                    // onboarding stack, which is why currentIndex lists it as unnumbered.
                    entry<ProRoute.OnboardingOffer> {
                        OnboardingProOfferScreen()
                    }
                    entry<OnboardingRoute.Done> {
                        OnboardingDoneScreen(viewModel::handleUiEvent)
                    }
                }
            )
        }
    }
}

/**
 * The header above the card: the brand header showing [currentStep], or [lastStep] while an
 * unnumbered step covers it.
 */
@Composable
private fun OnboardingProgressHeader(
    currentStep: Int?,
    lastStep: Int,
    modifier: Modifier = Modifier,
) {
    Column(Modifier.fillMaxSize()) {
        // When currentStep is null, lastStep is shown, so the header does not flicker to a blank
        // state while an unnumbered step covers it.
        OnboardingBrandHeader(currentStep ?: lastStep, modifier.statusBarsPadding())
    }
}

/**
 * Keeps every system bar inset except the status bar, whose space the header's own status bar
 * padding already takes.
 */
val onboardingCardWindowInsets: WindowInsets
    @Composable get() = WindowInsets.systemBars.exclude(WindowInsets.statusBars)
