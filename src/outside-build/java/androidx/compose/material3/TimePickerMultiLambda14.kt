/*
 * Captures the arguments of one of six composables behind a (GapComposer, Int) -> Any, keyed by
 * classId. Each constructor fills the slots first, second, index and flag, and invoke casts first
 * and second back to the types its branch expects. A classId must therefore only be paired with
 * slots of those types. Every branch except ClockText builds its flags from index with the lowest
 * bit set, so 2 becomes 3. The changed argument of invoke is never read.
 */
package androidx.compose.material3

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection

import coil.size.Dimension

import dev.calsator.photok.encryption.domain.models.PasswordStrength
import dev.calsator.photok.imageviewer.ui.compose.ImageDetailsSheetKt
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.onboarding.ui.components.PasswordStrengthIndicatorKt
import dev.calsator.photok.onboarding.ui.screens.OnboardingBiometricUnlockScreenKt
import dev.calsator.photok.telemetry.ui.TelemetryExplanationSheetKt

class TimePickerMultiLambda14 private constructor(val classId: Int, val first: Any?, val second: Any?, val index: Int, val flag: Boolean) : (GapComposer, Int) -> Any {

    /**
     * ClockText form: classId is fixed at 0 and the last Int is discarded.
     */
    constructor(modifier: Modifier, state: AnalogTimePickerState, index: Int, flag: Boolean, ignored: Int) : this(0, modifier, state, index, flag)

    override fun invoke(composer: GapComposer, changed: Int): Any {
        val unit = Unit
        // classId selects which of the lambdas sharing this class runs
        when (classId) {
            0 -> {
                val modifier = first as Modifier
                val state = second as AnalogTimePickerState
                // ClockText gets a fixed flag value, and index goes in as a plain argument rather
                // than as flags.
                TimePickerKt.ClockText(modifier, state, index, flag, composer, Updater.updateChangedFlags(1))
                return unit
            }
            1 -> {
                val direction = first as ResolvedTextDirection
                val selectionManager = second as TextFieldSelectionManager
                // flag is the first argument of TextFieldSelectionHandle and the flags are the
                // last. The direction comes from first and the selection manager from second.
                Dimension.TextFieldSelectionHandle(flag, direction, selectionManager, composer, Updater.updateChangedFlags(index or 1))
                return unit
            }
            2 -> {
                val callback = first as Function0<*>
                val photo = second as Photo
                ImageDetailsSheetKt.ImageDetailsSheet(flag, callback, photo, composer, Updater.updateChangedFlags(index or 1))
                return unit
            }
            3 -> {
                val strength = second as PasswordStrength
                // The strength sits in second and the modifier in first, as the constructor for
                // classId 3 stores them.
                val modifier = first as Modifier
                PasswordStrengthIndicatorKt.PasswordStrengthIndicator(strength, flag, modifier, composer, Updater.updateChangedFlags(index or 1))
                return unit
            }
            4 -> {
                val firstCallback = first as Function0<*>
                val secondCallback = second as Function0<*>
                // Both callbacks are passed through in slot order, first then second.
                OnboardingBiometricUnlockScreenKt.OnboardingBiometricUnlockContent(flag, firstCallback, secondCallback, composer, Updater.updateChangedFlags(index or 1))
                return unit
            }
            else -> {
                // Every classId outside 0–4 ends here and casts first to a one-argument function.
                val lambda = first as Function1<*, *>
                val callback = second as Function0<*>
                TelemetryExplanationSheetKt.SheetContent(flag, lambda, callback, composer, Updater.updateChangedFlags(index or 1))
                return unit
            }
        }
    }

    /**
     * Puts the modifier in first and the strength in second, with classId fixed at 3.
     */
    constructor(strength: PasswordStrength, flag: Boolean, modifier: Modifier, index: Int) : this(3, modifier, strength, index, flag)
    /**
     * General form: the caller chooses classId and must supply first and second in the types that
     * branch casts to.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, index: Int, classId: Int) : this(classId, first, second, index, flag)
}
