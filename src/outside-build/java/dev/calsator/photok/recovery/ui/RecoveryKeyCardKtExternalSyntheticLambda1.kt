/*
 * Turns three captured values into one single-argument callback. Branch 0 sets card flip rotation
 * and scale on a graphics layer, branch 1 handles a camera permission result, and any other
 * classId saves an image to a picked Uri. Each branch casts the captured slots and the argument to
 * its own types, then returns Unit.
 */
package dev.calsator.photok.recovery.ui

import android.app.Activity
import android.content.Context
import android.net.Uri

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope

import kotlin.Unit

// classId selects which captured lambda body runs in invoke
class RecoveryKeyCardKtExternalSyntheticLambda1(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val classId: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (classId) {
            0 -> {
                val animatable = first as Animatable<*, *>
                val state = second as State<*>
                val state1 = third as State<*>
                val scope = p1 as ReusableGraphicsLayerScope
                val floatValue = (state.value as Number).toFloat()
                // Rotation is the animated angle plus the extra angle held by the first state; for
                // example, 170 + 10 gives 180 degrees.
                scope.rotationY = (animatable.value as Number).toFloat() + floatValue
                // Camera distance is 12 times the density, for example 36 at density 3.
                scope.cameraDistance = scope.density * 12.0f
                scope.scaleX = (state1.value as Number).toFloat()
                scope.scaleY = (state1.value as Number).toFloat()
                return unit
            }

            1 -> {
                val function = first as Function1<Any?, Any?>
                val activity = second as Activity?
                val state = third as MutableState<Boolean>
                // A grant opens the scanner. A denial stores true only when an activity is present
                // and it reports no rationale to show; a null activity stores false.
                val booleanValue = p1 as Boolean
                if (booleanValue) {
                    function.invoke(RecoveryPhraseRestoreUiEvent.ShowScanner)
                } else {
                    state.value = activity != null &&
                        !activity.shouldShowRequestPermissionRationale("android.permission.CAMERA")
                }
                return unit
            }

            else -> {
                val list = first as List<String>?
                val model = second as RecoveryPhraseViewModel
                val context = third as Context
                val uri = p1 as Uri?
                if (uri != null && list != null) {
                    model.handleUiEvent(RecoveryPhraseUiEvent.SaveImageFile(context, uri, list))
                }
                return unit
            }
        }
    }
}
