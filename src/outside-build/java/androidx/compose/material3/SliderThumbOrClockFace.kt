/*
 * A three-argument composable body that either draws the default slider thumb or lays out the time
 * picker's clock face. The interactionSource and colors fields hold different types in each
 * branch. In both branches the composer arrives as the second argument. Only the clock face reads
 * the first, a MutableIntList, and neither branch reads the third.
 */
package androidx.compose.material3

import androidx.collection.MutableIntList
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.tokens.TimePickerTokens
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.semantics.SemanticsModifierKt

// classId 0 draws the slider thumb, any other value the time picker clock face.
class SliderThumbOrClockFace(
    private val classId: Int,
    private val interactionSource: Any?,
    private val colors: Any?,
    private val enabled: Boolean,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return if (classId == 0) {
            val composer = p2 as GapComposer
            // The thumb takes its interaction source, colors and enabled from the fields, with
            // null and 0L for the other two values.
            SliderDefaults.INSTANCE.Thumb_9LiSoMs(
                this.interactionSource as MutableInteractionSourceImpl,
                null,
                this.colors as SliderColors,
                this.enabled,
                0L,
                composer,
                196608
            )
            Unit
        } else {
            val list = p1 as MutableIntList
            val composer = p2 as GapComposer
            val modifier = SizeKt.size_3ABfNKs(
                `Modifier$Companion`.`$$INSTANCE`,
                TimePickerTokens.ClockDialContainerSize
            )
            // The semantics lambda is built once per call site. On first composition the slot
            // holds Empty, so a ClockSemanticsLambda is created and stored, and later
            // recompositions reuse the remembered one.
            var semanticsProperties = composer.rememberedValue()
            if (semanticsProperties === `Composer$Companion`.Empty) {
                semanticsProperties = ClockSemanticsLambda(12)
                composer.updateRememberedValue(semanticsProperties)
            }
            // In this branch interactionSource holds TimePickerColors and colors holds
            // AnalogTimePickerState. Both go, together with the list and enabled, into
            // ClockFaceContent, which is remembered as the circular layout's content.
            TimePickerKt.CircularLayout(
                SemanticsModifierKt.semantics(modifier, false, semanticsProperties as Function1<*, *>),
                TimePickerKt.OuterCircleToSizeRatio,
                Expect_jvmKt.rememberComposableLambda(
                    -99063847,
                    ClockFaceContent(
                        this.interactionSource as TimePickerColors,
                        list,
                        this.colors as AnalogTimePickerState,
                        this.enabled
                    ),
                    composer
                ),
                composer,
                432
            )
            Unit
        }
    }
}
