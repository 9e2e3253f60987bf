package dev.calsator.photok.onboarding.ui.screens

import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation3.runtime.NavKey
import dev.calsator.photok.core.R
import dev.calsator.photok.gallery.ui.importing.ImportBottomSheetDialogFragment
import dev.calsator.photok.navigation.LocalNavigator
import dev.calsator.photok.onboarding.ui.AddFirstPhotosViewModel
import dev.calsator.photok.onboarding.ui.onboardingCardWindowInsets
import dev.calsator.photok.onboarding.ui.components.OnboardingPageSubtitle
import dev.calsator.photok.onboarding.ui.components.OnboardingPageTitle
import dev.calsator.photok.onboarding.ui.components.OnboardingNextButtonBar
import dev.calsator.photok.ui.theme.Dimens
import kotlinx.coroutines.delay
import kotlin.random.Random
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * The add first photos screen of the onboarding flow.
 */
@Composable
fun OnboardingAddFirstPhotosScreen() {
    val viewModel = hiltViewModel<AddFirstPhotosViewModel>()
    OnboardingAddFirstPhotosContent(
        nextRoute = viewModel::nextRoute,
        onImportClicked = viewModel::onImportClicked
    )
}

@Composable
fun OnboardingAddFirstPhotosContent(
    nextRoute: () -> NavKey,
    onImportClicked: () -> Unit,
) {
    val navigator = LocalNavigator.current
    // The cast yields null for any activity that is not a FragmentActivity; then no result
    // listener is registered and the picker is never launched.
    val activity = LocalActivity.current as? FragmentActivity
    val lifecycleOwner = LocalLifecycleOwner.current

    val scope = rememberCoroutineScope()

    val picker = rememberLauncherForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia()
    ) { uris ->
        // The picked items go to the import's dialog; nothing picked opens nothing.
        if (uris.isNotEmpty()) {
            activity?.supportFragmentManager?.let {
                ImportBottomSheetDialogFragment.newInstance(uris).show(it, ImportBottomSheetDialogFragment.TAG)
            }
        }
    }

    // Disable the skip and import buttons once the import has finished,
    // so the user can't skip or import again while moving on.
    val isEncrypting = rememberSaveable { mutableStateOf(false) }

    // Listen for the import result on the activity's fragment manager.
    DisposableEffect(activity, lifecycleOwner) {
        // Tied to lifecycleOwner, results are delivered only while it is at least started.
        // Re-registers whenever the activity or owner changes.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "import_finished",
            lifecycleOwner,
            ImportFinishedListener(scope, isEncrypting, navigator, nextRoute)
        )

        onDispose {
            // Clears by the same key so the old listener, holding this composition's scope and
            // state, stops receiving results.
            activity?.supportFragmentManager?.clearFragmentResultListener("import_finished")
        }
    }

    Scaffold(
        bottomBar = {
            Column(
                modifier = Modifier
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextButton(
                    onClick = {
                        navigator.navigate(nextRoute())
                    },
                    enabled = isEncrypting.value.not()
                ) {
                    Text(stringResource(R.string.onboarding_not_now))
                }

                OnboardingNextButtonBar(
                    positiveButtonName = stringResource(R.string.onboarding_add_photos_import),
                    positiveEnabled = isEncrypting.value.not(),
                    onPositiveClicked = {
                        onImportClicked()
                        if (activity != null) {
                            // Launched only under the same condition that registered the result
                            // listener; onImportClicked runs either way.
                            picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
                        }
                    }
                )
            }
        },
        contentWindowInsets = onboardingCardWindowInsets
    ) { contentPadding ->
        // The outer padding stays outside the scroll, so the insets stay fixed; the spacing
        // scrolls with the content.
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .verticalScroll(rememberScrollState())
                .padding(Dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
            horizontalAlignment = Alignment.Start,
        ) {
            OnboardingPageTitle(stringResource(R.string.onboarding_add_photos_title))
            OnboardingPageSubtitle(stringResource(R.string.onboarding_add_photos_subtitle))
            EncryptingPhotoGrid(
                listOf(
                    R.drawable.onboarding_photo_1,
                    R.drawable.onboarding_photo_2,
                    R.drawable.onboarding_photo_3,
                    R.drawable.onboarding_photo_4,
                    R.drawable.onboarding_photo_5,
                    R.drawable.onboarding_photo_6,
                    R.drawable.onboarding_photo_7,
                    R.drawable.onboarding_photo_8,
                )
            )
        }
    }
}

/**
 * Renders a grid of sample photos that animate locally on this screen:
 * each tile pops in on entry, and one by one the tiles blur and shift to the
 * app's primary color with a lock appearing on top — mimicking the encryption
 * of the photos the user is about to import.
 *
 * The animation is driven by a [LaunchedEffect] keyed to the grid state: the
 * pop-in plays once, the encryption pass then repeats.
 */

@Composable
private fun EncryptingPhotoGrid(
    photos: List<Int>,
    modifier: Modifier = Modifier
) {
    // A new list builds a new state, which restarts the effect keyed on it and replays the pop-in.
    val state = remember(photos) { EncryptingPhotoGridState(photoCount = photos.size) }

    LaunchedEffect(state) {
        // Pop in. Wait a beat between tiles so the grid assembles in sync with
        // the pop spring instead of every tile snapping in at once.
        for (photo in 1..state.photoCount) {
            delay(70.milliseconds)
            // Tile i shows once appeared exceeds i, so appeared = 1 reveals index 0. With 8 tiles
            // the pop-in takes 560 ms.
            state.appeared = photo
        }

        // Runs until the effect leaves composition or its key changes.
        while (true) {
            // Pause so the settled 'before' state is visible before encrypting.
            delay(900.milliseconds)

            // One by one, in a shuffled order, blur and tint each photo primary.
            val order = (0 until state.photoCount).shuffled()
            for (photo in order) {
                // The upper bound is exclusive, so each step waits 120 to 319 ms.
                delay(Random.nextLong(120L, 320L).milliseconds)
                // Builds a new set each step; after the loop every index is locked.
                state.locked = state.locked + photo
            }

            // Hold the fully encrypted grid briefly before resetting for the next pass.
            delay(2.seconds)
            // Unlocks all tiles at once; appeared is left as is, so tiles stay visible between
            // passes.
            state.locked = emptySet()
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingXSmall)
    ) {
        // Rows hold 4 tiles and weight(1f) splits each row among the tiles in it, so a short last
        // row gets wider tiles: 10 items give rows of 4, 4 and 2, and the last two tiles take half
        // the width each.
        photos.withIndex().chunked(4).forEach { rowItems ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacingXSmall),
                verticalAlignment = Alignment.Top
            ) {
                rowItems.forEach { indexedPhoto ->
                    EncryptingPhotoTile(
                        photo = indexedPhoto.value,
                        appeared = indexedPhoto.index < state.appeared,
                        locked = indexedPhoto.index in state.locked,
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}

/**
 * photo is passed to painterResource, so it must be a drawable resource id.
 */
@Composable
private fun EncryptingPhotoTile(
    photo: Int,
    appeared: Boolean,
    locked: Boolean,
    modifier: Modifier,
) {
    // Starts at 0 until appeared; the bouncy spring overshoots past 1 before settling.
    val appearScale by animateFloatAsState(
        targetValue = if (appeared) 1f else 0f,
        animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessLow)
    )
    // Blur-and-tint encryption progress.
    val encryptProgress by animateFloatAsState(
        targetValue = if (locked) 1f else 0f,
        animationSpec = tween(durationMillis = 400)
    )
    // Lock pops in with a spring.
    val lockScale by animateFloatAsState(
        targetValue = if (locked) 1f else 0f,
        animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessMedium)
    )

    // Scaling in a graphics layer leaves the layout size unchanged, so the grid does not shift
    // while tiles pop in.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .graphicsLayer {
                scaleX = appearScale
                scaleY = appearScale
            }
            .clip(RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(photo),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .blur(8.dp * encryptProgress),
            contentScale = ContentScale.Crop
        )

        // Layer alpha multiplies the 0.45 color alpha, so the tint peaks at 45% when fully locked.
        Box(
            modifier = Modifier
                .matchParentSize()
                .graphicsLayer { alpha = encryptProgress }
                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.45f)),
        )

        // At scale 0 the lock stays composed but draws nothing.
        Icon(
            modifier = Modifier
                .size(22.dp)
                .graphicsLayer {
                    scaleX = lockScale
                    scaleY = lockScale
                },
            painter = painterResource(R.drawable.ic_lock),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onPrimary
        )
    }
}
