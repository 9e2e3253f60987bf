/*
 * Defers one of three composables that take only a modifier, selected by classId, and replays it
 * with a given composer. The changed argument of invoke is unused; each branch passes its own
 * fixed value through updateChangedFlags.
 */
package androidx.compose.material3

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier

import dev.calsator.photok.news.newfeatures.ui.NewFeaturesSheetKt
import dev.calsator.photok.pro.paywall.ui.components.ProSettingsBannerKt

class TimePickerSeparatorLambda4 private constructor(val modifier: Modifier, val classId: Int) : (GapComposer, Int) -> Unit {
    /**
     * The middle Int is discarded; only modifier and classId are kept.
     */
    constructor(modifier: Modifier, ignored: Int, classId: Int) : this(modifier, classId)

    override fun invoke(composer: GapComposer, changed: Int): Unit {
        val unit = Unit
        // classId selects which of the lambdas sharing this class runs
        when (classId) {
            0 -> {
                val updateChangedFlags = Updater.updateChangedFlags(7)
                // DisplaySeparator gets a different fixed flag value from the other two branches.
                TimePickerKt.DisplaySeparator(modifier, composer, updateChangedFlags)
                return unit
            }
            1 -> {
                val updateChangedFlags2 = Updater.updateChangedFlags(1)
                NewFeaturesSheetKt.NewFeaturesHeader(modifier, composer, updateChangedFlags2)
                return unit
            }
            else -> {
                // Any classId other than 0 and 1 renders ProSettingsBanner.
                val updateChangedFlags3 = Updater.updateChangedFlags(1)
                ProSettingsBannerKt.ProSettingsBanner(modifier, composer, updateChangedFlags3)
                return unit
            }
        }
    }
}
