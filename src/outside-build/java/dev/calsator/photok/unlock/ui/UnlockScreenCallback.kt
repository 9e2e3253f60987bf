/*
 * Each of nine kinds casts its captured values from first through fourth and its input p1 to fixed
 * types, so the values must match the kind or invoke throws ClassCastException. Kind 0 turns
 * unlock navigation events into keyboard hiding, navigation or an error toast. Kinds 1 to 4 step
 * Compose animations, wheel scrolling and lazy grid prefetch sizing. Kind 5 opens a text input
 * session, kind 6 registers a navigation entry key, kind 7 builds a camera preview for QR
 * scanning, and any other kind reads bytes from a source. Kinds 5, 6 and 7 return an object; most
 * others return Unit.
 */
package dev.calsator.photok.unlock.ui

import android.app.Activity
import android.content.Context
import android.content.res.Resources

import androidx.activity.`OnBackPressedDispatcher$OnBackPressedEventInput$$ExternalSyntheticLambda0`
import androidx.camera.camera2.interop.`CaptureRequestOptions$Builder$$ExternalSyntheticLambda0`
import androidx.camera.core.CameraX
import androidx.camera.core.impl.utils.executor.DirectExecutor
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.camera.view.`PreviewView$1`
import androidx.collection.`ObjectList$toString$1`
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.updateState
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.`ScrollingLogic$nestedScrollScope$1`
import androidx.compose.foundation.gestures.isLowScrollingDelta
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$lambda$18$0$$inlined$onDispose$1`
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.material3.`AppBarKt$$ExternalSyntheticLambda10`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.window.`AndroidPopup_androidKt$$ExternalSyntheticLambda3`
import androidx.lifecycle.LifecycleOwner
import androidx.navigation3.runtime.`DecoratedNavEntriesKt$decorateEntry$lambda$1$0$0$$inlined$onDispose$1`

import coil.util._Bitmaps
import coil.util.`_Utils$$ExternalSyntheticBUOutline0`

import dev.calsator.photok.R
import dev.calsator.photok.main.ui.navigation.RootRoute
import dev.calsator.photok.navigation.Navigator
import dev.calsator.photok.other.extensions.hideKeyboard
import dev.calsator.photok.uicomponnets.Dialogs
import dev.calsator.photok.uicomponnets.qr.QrCodeAnalyzer
import dev.calsator.photok.uicomponnets.qr.QrScannerViewCameraListener

import io.ktor.client.request.HttpRequestData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.job

import okio.BufferedSource

import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

// Shared implementation of several one-argument callbacks; [kind] selects which one runs.
class UnlockScreenCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds a kind 4 callback, storing itemSizes, index, items and result as first through
     * fourth.
     */
    constructor(
        itemSizes: ArrayList<Int>?,
        index: Ref.IntRef,
        items: List<*>,
        position: Int,
        result: LazyGridMeasureResult,
    ) : this(itemSizes, index, items, result, 4)

    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalCoroutinesApi::class)
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The activity may be null; then the keyboard is left as it is, but navigation
                // still happens.
                val activity = first as Activity?
                val navigator = second as Navigator
                val context = third as Context
                val resources = fourth as Resources
                // The first three events call replaceAll, while the recovery restore calls
                // navigate; each hides the keyboard before moving on.
                when (p1 as UnlockNavigationEvent) {
                    UnlockNavigationEvent.Unlocked -> {
                        activity?.hideKeyboard()
                        navigator.replaceAll(RootRoute.Main)
                    }
                    UnlockNavigationEvent.ContinueOnboarding -> {
                        activity?.hideKeyboard()
                        navigator.replaceAll(RootRoute.Onboarding)
                    }
                    UnlockNavigationEvent.StartLegacyMigration -> {
                        activity?.hideKeyboard()
                        navigator.replaceAll(RootRoute.EncryptionMigration)
                    }
                    UnlockNavigationEvent.ShowRecoveryPhraseRestore -> {
                        activity?.hideKeyboard()
                        navigator.navigate(RootRoute.RecoveryPhraseRestore)
                    }
                    // An error keeps the keyboard and the screen as they are and only shows the
                    // common error string as a long toast.
                    UnlockNavigationEvent.ShowError -> {
                        Dialogs.showLongToast(context, resources.getString(R.string.common_error))
                    }
                    else -> {
                        `_Utils$$ExternalSyntheticBUOutline0`.m()
                        return null
                    }
                }
                Unit
            }
            // Per-frame block for an Animatable animation: copies the frame into the animatable's
            // internal state, then checks it against the animatable's bounds.
            1 -> {
                val animatable = first as Animatable<Any?, AnimationVector>
                val animationState = second as AnimationState<Any?, AnimationVector>
                val onUpdate = third as Function1<Animatable<Any?, AnimationVector>, Any?>?
                val clampingNeeded = fourth as Ref.BooleanRef
                val animationScope = p1 as AnimationScope<Any?, AnimationVector>
                animationScope.updateState(animatable.internalState)
                // Example: with an upper bound of 100 and a frame value of 120, clamped is 100, so
                // both states are set to 100, the animation is cancelled and clampingNeeded
                // records that a bound was reached.
                val clamped = animatable.clampToBounds(animationScope.value)
                if (clamped != animationScope.value) {
                    animatable.internalState.value = clamped
                    animationState.value = clamped
                    // onUpdate runs after the clamped value is stored, so it sees the bound rather
                    // than the overshoot.
                    onUpdate?.invoke(animatable)
                    animationScope.cancelAnimation()
                    clampingNeeded.element = true
                } else if (onUpdate != null) {
                    onUpdate.invoke(animatable)
                }
                Unit
            }
            // Frame callback for an infinite transition: p1 is the frame time in nanoseconds, and
            // the optional play-time state replaces it when set.
            2 -> {
                val mutableState = first as MutableState<State<Long>?>
                val infiniteTransition = second as InfiniteTransition
                val floatRef = third as Ref.FloatRef
                val coroutineScope = fourth as CoroutineScope
                val frameTimeNanos = p1 as Long
                val playTimeNanos = mutableState.value?.value ?: frameTimeNanos
                val animations = infiniteTransition._animations
                // Timing restarts on the first frame, while startTimeNanos is still
                // Long.MIN_VALUE, or when the duration scale differs from the last one seen; every
                // animation is then flagged to set a new offset.
                if (infiniteTransition.startTimeNanos == Long.MIN_VALUE ||
                    floatRef.element != coroutineScope.coroutineContext.durationScale
                ) {
                    infiniteTransition.startTimeNanos = frameTimeNanos
                    for (index in 0 until animations.size) {
                        animations[index].startOnTheNextFrame = true
                    }
                    floatRef.element = coroutineScope.coroutineContext.durationScale
                }
                val scale = floatRef.element
                // A scale of 0 means animations are off: each value jumps to its target, is
                // flagged to restart, and isRunning is left unchanged.
                if (scale == 0.0f) {
                    for (index in 0 until animations.size) {
                        val transitionAnimationState =
                            animations[index] as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
                        transitionAnimationState.value = transitionAnimationState.animation.mutableTargetValue
                        transitionAnimationState.startOnTheNextFrame = true
                    }
                } else {
                    // Elapsed time is divided by the scale; for example, play time 3,000,000 with
                    // start 1,000,000 and scale 2.0 gives 1,000,000 scaled nanoseconds.
                    val scaledPlayTimeNanos = ((playTimeNanos - infiniteTransition.startTimeNanos) / scale).toLong()
                    var allFinished = true
                    for (index in 0 until animations.size) {
                        val transitionAnimationState =
                            animations[index] as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
                        var isFinished = transitionAnimationState.isFinished
                        if (!isFinished) {
                            // refreshChildNeeded is cleared whenever at least one animation still
                            // advances on this frame.
                            infiniteTransition.refreshChildNeeded = false
                            // A flagged animation takes the current scaled time as its offset, so
                            // its own play time starts at 0 on this frame.
                            if (transitionAnimationState.startOnTheNextFrame) {
                                transitionAnimationState.startOnTheNextFrame = false
                                transitionAnimationState.playTimeNanosOffset = scaledPlayTimeNanos
                            }
                            val animationPlayTimeNanos = scaledPlayTimeNanos - transitionAnimationState.playTimeNanosOffset
                            transitionAnimationState.value =
                                transitionAnimationState.animation.getValueFromNanos(animationPlayTimeNanos)
                            // A finished animation is skipped on later frames, and the transition
                            // stays running while any animation is unfinished.
                            isFinished = transitionAnimationState.animation.isFinishedFromNanos(animationPlayTimeNanos)
                            transitionAnimationState.isFinished = isFinished
                        }
                        if (!isFinished) {
                            allFinished = false
                        }
                    }
                    infiniteTransition.isRunning = !allFinished
                }
                Unit
            }
            // Per-frame block for a mouse wheel scroll animation; floatRef holds how much of the
            // animated offset has been dispatched so far.
            3 -> {
                val floatRef = first as Ref.FloatRef
                val mouseWheelScrollingLogic = second as MouseWheelScrollingLogic
                val nestedScrollScope = third as `ScrollingLogic$nestedScrollScope$1`
                val shouldCancel = fourth as `AndroidPopup_androidKt$$ExternalSyntheticLambda3`
                val animationScope = p1 as AnimationScope<Float, AnimationVector1D>
                // Only the change since the last dispatch is sent; for example, value 10 after 4
                // dispatched gives delta 6.
                val delta = animationScope.value - floatRef.element
                if (!isLowScrollingDelta(delta)) {
                    // When the part left unconsumed by dispatchMouseWheelScroll is not a low
                    // delta, the animation is cancelled and floatRef does not advance; if all 6
                    // are consumed, floatRef becomes 10.
                    if (!isLowScrollingDelta(delta - mouseWheelScrollingLogic.dispatchMouseWheelScroll(nestedScrollScope, delta))) {
                        animationScope.cancelAnimation()
                        return Unit
                    }
                    floatRef.element += delta
                }
                // shouldCancel receives the total dispatched so far and can stop the animation
                // even on a frame whose delta was too small to dispatch.
                if (shouldCancel.invoke(floatRef.element) as Boolean) {
                    animationScope.cancelAnimation()
                }
                Unit
            }
            // Prefetch callback for a lazy grid: records the precomposed item's size along the
            // main axis and advances the shared item index.
            4 -> {
                val itemSizes = first as MutableList<Int>?
                val index = second as Ref.IntRef
                val items = third as List<*>
                val lazyGridMeasureResult = fourth as LazyGridMeasureResult
                val handleAndRequest = p1 as PrefetchHandleProvider.HandleAndRequestImpl
                // A missing precompose handle counts as zero placeables, so 0 is added to
                // itemSizes.
                val placeablesCount = handleAndRequest.precomposeHandle?.placeablesCount ?: 0
                var mainAxisSize = 0
                for (placeableIndex in 0 until placeablesCount) {
                    val size = handleAndRequest.precomposeHandle?.getSize(placeableIndex)
                    // Sizes add up along the grid's orientation; for example, a vertical grid with
                    // placeable heights 10, 20 and 30 records 60, and widths are used otherwise.
                    mainAxisSize += if (lazyGridMeasureResult.orientation == Orientation.Vertical) {
                        size?.height ?: 0
                    } else {
                        size?.width ?: 0
                    }
                }
                itemSizes?.add(mainAxisSize)
                // The index stops once it equals items.size, so it goes no further than one past
                // the last item.
                if (index.element != items.size) {
                    index.element++
                }
                Unit
            }
            // Effect for a legacy text field: opens an input session only while the field has
            // focus, and returns the dispose object in both cases.
            5 -> {
                val legacyTextFieldState = first as LegacyTextFieldState
                val textInputService = second as TextInputService
                val textFieldValue = third as TextFieldValue
                val imeOptions = fourth as ImeOptions
                if (legacyTextFieldState.hasFocus) {
                    val processor = legacyTextFieldState.processor
                    val onValueChange = legacyTextFieldState.onValueChange
                    val onImeActionPerformed = legacyTextFieldState.onImeActionPerformed
                    // The edit-command callback is built before the session exists, so it reaches
                    // the session through this ref, which is filled in after the session is
                    // created.
                    val sessionRef = Ref.ObjectRef<TextInputSession>()
                    val onEditCommand = `AppBarKt$$ExternalSyntheticLambda10`(processor, onValueChange, sessionRef, 7)
                    val platformTextInputService = textInputService.platformTextInputService
                    platformTextInputService.startInput(textFieldValue, imeOptions, onEditCommand, onImeActionPerformed)
                    val textInputSession = TextInputSession(textInputService, platformTextInputService)
                    // The new session is stored as the service's current session and also on the
                    // field state.
                    textInputService._currentInputSession.set(textInputSession)
                    sessionRef.element = textInputSession
                    legacyTextFieldState.inputSession = textInputSession
                }
                `CoreTextFieldKt$CoreTextField$lambda$18$0$$inlined$onDispose$1`()
            }
            6 -> {
                // Adds the key to the shared set before returning a dispose object that receives
                // the same set, key, other set and state.
                val mutableSet = first as MutableSet<Any?>
                val key = second
                val set = third as Set<*>
                val mutableState = fourth as MutableState<*>
                mutableSet.add(key)
                `DecoratedNavEntriesKt$decorateEntry$lambda$1$0$0$$inlined$onDispose$1`(mutableSet, key, set, mutableState)
            }
            7 -> {
                // Factory for the QR scanner view: creates the PreviewView right away and hands it
                // to a listener that runs once the camera provider is ready.
                val lifecycleOwner = first as LifecycleOwner
                val mutableState = second as MutableState<*>
                val executorService = third as ExecutorService
                val qrCodeAnalyzer = fourth as QrCodeAnalyzer
                val context = p1 as Context
                val previewView = PreviewView(context)
                // COMPATIBLE mode makes PreviewView render through a TextureView.
                previewView.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                val cameraProvider = ProcessCameraProvider.sAppInstance
                // The CameraX initialization future is created at most once per provider, under
                // its lock, so later calls reuse the same pending or finished future.
                val cameraXInitializeFuture = synchronized(cameraProvider.mLock) {
                    var future = cameraProvider.mCameraXInitializeFuture
                    if (future == null) {
                        val cameraX = CameraX(context)
                        future = _Bitmaps.getFuture(
                            `CaptureRequestOptions$Builder$$ExternalSyntheticLambda0`(7, cameraProvider, cameraX)
                        )
                        cameraProvider.mCameraXInitializeFuture = future
                    }
                    future
                }
                val contextMapper = `ObjectList$toString$1`(1, context)
                val onInitialized = `OnBackPressedDispatcher$OnBackPressedEventInput$$ExternalSyntheticLambda0`(7, contextMapper)
                // The provider future follows the initialization future on a direct executor.
                val cameraProviderFuture = Futures.transformAsync(
                    cameraXInitializeFuture,
                    `PreviewView$1`(1, onInitialized),
                    DirectExecutor.getInstance()
                )
                // The listener receives the future, lifecycle owner, state, preview, executor and
                // analyzer, and runs on the context's main executor when the future completes.
                cameraProviderFuture.addListener(
                    QrScannerViewCameraListener(
                        cameraProviderFuture,
                        lifecycleOwner,
                        mutableState,
                        previewView,
                        executorService,
                        qrCodeAnalyzer,
                        0
                    ),
                    context.mainExecutor
                )
                // The view is returned before the provider future completes.
                previewView
            }
            else -> {
                // Read step for a response body: reads from the source into p1's buffer and stores
                // the count in bytesRead, which is -1 at end of stream.
                val bytesRead = first as Ref.IntRef
                val source = second as BufferedSource
                val requestData = third as HttpRequestData
                val callContext = fourth as CoroutineContext
                val buffer = p1 as ByteBuffer
                val read = try {
                    source.read(buffer)
                } catch (e: Throwable) {
                    // If the call's job has a cancellation exception, it replaces the read error;
                    // when the lookup throws, runCatching yields null and the read error is kept.
                    var cause = e
                    val cancellationException = runCatching { callContext.job.getCancellationException() }.getOrNull()
                    if (cancellationException != null) {
                        cause = cancellationException
                    }
                    // A java.net socket timeout is rethrown as Ktor's SocketTimeoutException
                    // carrying the request data; any other cause is rethrown unchanged.
                    throw if (cause is SocketTimeoutException) {
                        io.ktor.client.plugins.SocketTimeoutException(requestData, cause)
                    } else {
                        cause
                    }
                }
                bytesRead.element = read
                Unit
            }
        }
    }
}
