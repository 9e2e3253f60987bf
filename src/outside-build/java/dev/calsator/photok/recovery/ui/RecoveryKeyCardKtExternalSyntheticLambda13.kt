/*
 * Chooses by classId between a fade-and-slide graphics-layer update driven by a progress supplier
 * (branches 0 and 1) and a plain call of the supplier whose result is dropped.
 */
package dev.calsator.photok.recovery.ui

import androidx.compose.ui.graphics.ReusableGraphicsLayerScope

import kotlin.Unit

// classId selects which captured lambda body runs in invoke
class RecoveryKeyCardKtExternalSyntheticLambda13(
    val classId: Int,
    val function: Function0<*>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (classId) {
            0 -> {
                val scope = p1 as ReusableGraphicsLayerScope
                val floatValue = (function.invoke() as Number).toFloat()
                scope.alpha = floatValue
                // The element fades in while sliding up. At value 0.25 and density 2, alpha is
                // 0.25 and translationY is 2 × 6 × 0.75 = 9 px; at value 1 it rests at 0.
                scope.translationY = scope.density * 6.0f * (1.0f - floatValue)
                return unit
            }

            1 -> {
                val scope = p1 as ReusableGraphicsLayerScope
                val floatValue = (function.invoke() as Number).toFloat()
                scope.alpha = floatValue
                scope.translationY = scope.density * 6.0f * (1.0f - floatValue)
                return unit
            }

            else -> {
                function.invoke()
                return unit
            }
        }
    }
}
