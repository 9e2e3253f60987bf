/*
 * Packs the arguments of one of six composable calls into a (GapComposer, Int) -> Any, so the call
 * can be replayed later with a new composer. Each secondary constructor fixes classId and spreads
 * its arguments over the generic slots first, firstNumber, second, secondNumber and third. invoke
 * then casts the slots back according to classId and forwards them. The changed argument of invoke
 * is never read, because the flags come from the stored numbers. Slot order differs between
 * constructors, so the casts in each branch must match the constructor that set that classId.
 */
package androidx.compose.material3

import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.AndroidDialog_androidKt
import androidx.compose.ui.window.DialogProperties

import dev.calsator.photok.gallery.albums.ui.compose.CreateAlbumDialogKt
import dev.calsator.photok.gallery.components.MultiSelectionState
import dev.calsator.photok.main.ui.navigation.MainMenuKt
import dev.calsator.photok.main.ui.navigation.MainTab
import dev.calsator.photok.ui.components.MultiSelectionMenuKt

@OptIn(ExperimentalMaterial3Api::class)
class TimePickerDialogLambda2 private constructor(val classId: Int, val first: Any?, val firstNumber: Int, val second: Any?, val secondNumber: Int, val third: Any?) : (GapComposer, Int) -> Any {
    override fun invoke(composer: GapComposer, changed: Int): Any {
        val unit = Unit
        // classId selects which of the lambdas sharing this class runs
        when (classId) {
            0 -> {
                val modifier = first as Modifier
                val timePickerState = second as TimePickerState
                val timePickerColors = third as TimePickerColors
                // The TimeSelector branch passes a fixed flag value through updateChangedFlags.
                // firstNumber and secondNumber go to TimeSelector_SAnMeKU as plain arguments.
                val updateChangedFlags = Updater.updateChangedFlags(3079)
                TimePickerKt.TimeSelector_SAnMeKU(modifier, firstNumber, timePickerState, secondNumber, timePickerColors, composer, updateChangedFlags)
                return unit
            }
            1 -> {
                val pinnedItemList = second as LazyLayoutPinnedItemList
                val content = third as ComposableLambdaImpl
                // Here the changed flags sit in secondNumber, because the constructor for classId
                // 1 puts the item index in firstNumber. OR-ing 1 sets the lowest bit, so 6 becomes
                // 7.
                val updateChangedFlags = Updater.updateChangedFlags(secondNumber or 1)
                LazyLayoutKt.LazyLayoutPinnableItem(first, firstNumber, pinnedItemList, content, composer, updateChangedFlags)
                return unit
            }
            2 -> {
                val onDismissRequest = first as Function0<*>
                val properties = second as DialogProperties
                val content = third as ComposableLambdaImpl
                // For the dialog, firstNumber holds the changed flags and secondNumber is passed
                // on unchanged as the last argument.
                AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, Updater.updateChangedFlags(firstNumber or 1), secondNumber)
                return unit
            }
            3 -> {
                val onConfirmPress = second as Function1<*, *>
                val onDismiss = third as Function0<*>
                val modifier = first as Modifier
                CreateAlbumDialogKt.CreateAlbumDialogContent(onConfirmPress, onDismiss, modifier, composer, Updater.updateChangedFlags(firstNumber or 1), secondNumber)
                return unit
            }
            4 -> {
                val mainTab = second as MainTab
                val onSetMainTab = third as Function1<*, *>
                val modifier = first as Modifier
                MainMenuKt.MainMenu(mainTab, onSetMainTab, modifier, composer, Updater.updateChangedFlags(firstNumber or 1), secondNumber)
                return unit
            }
            else -> {
                // Every classId outside 0–4 lands here. A classId given to the general constructor
                // must therefore be one whose casts match the slots it fills.
                val multiSelectionState = second as MultiSelectionState
                val modifier = first as Modifier
                val content = third as Function3<*, *, *, *>
                MultiSelectionMenuKt.MultiSelectionMenu(multiSelectionState, modifier, content, composer, Updater.updateChangedFlags(firstNumber or 1), secondNumber)
                return unit
            }
        }
    }

    /**
     * Slot order for classId 0 is modifier, number, state, number, colors; the last Int is
     * dropped.
     */
    constructor(modifier: Modifier, firstNumber: Int, state: TimePickerState, secondNumber: Int, colors: TimePickerColors, ignored: Int) : this(0, modifier, firstNumber, state, secondNumber, colors)
    /**
     * Stores the modifier in first and the state in second, which is the order the else branch
     * casts them in. changed goes to firstNumber and defaults to secondNumber.
     */
    constructor(state: MultiSelectionState, modifier: Modifier, function: Function3<*, *, *, *>, changed: Int, defaults: Int) : this(5, modifier, changed, state, defaults, function)
    /**
     * Key and index fill first and firstNumber. changed goes to secondNumber, which branch 1 reads
     * for its flags.
     */
    constructor(key: Any?, index: Int, list: LazyLayoutPinnedItemList, impl: ComposableLambdaImpl, changed: Int) : this(1, key, index, list, changed, impl)
    /**
     * Shared by classIds 3 and 4, with the modifier in first, value in second and function in
     * third. For 3, value is the one-argument confirm callback; for 4, it is the MainTab.
     */
    constructor(value: Any?, function: Function<*>, modifier: Modifier, changed: Int, defaults: Int, classId: Int) : this(classId, modifier, changed, value, defaults, function)
    /**
     * Dialog form: onDismissRequest goes in first, properties in second and content in third, with
     * changed and defaults in the two number slots.
     */
    constructor(function: () -> Unit, properties: DialogProperties, impl: ComposableLambdaImpl, changed: Int, defaults: Int) : this(2, function, changed, properties, defaults, impl)
}
