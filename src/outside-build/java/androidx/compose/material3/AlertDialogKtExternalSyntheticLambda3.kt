/*
 * Packs up to four captured values and an Int into one two-argument function object. On invoke, it
 * casts the first argument to GapComposer and uses classId to choose one of thirteen branches.
 * Each branch calls a composable with the captured values cast back to their real types. Each
 * constructor writes its arguments into the slots first through fourth in the order its matching
 * branch reads them back, so the slot a value lands in matters, not its parameter position. Three
 * constructors take the branch id as an argument and serve the branches that have no dedicated
 * constructor.
 */
package androidx.compose.material3

import androidx.compose.material3.internal.`Icons$Filled`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.`ContentScale$Companion$Fit$1`
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.PopupPositionProvider
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.navigation3.scene.SceneState
import androidx.navigation3.scene.SceneStateKt
import androidx.navigationevent.compose.NavigationEventState
import coil.util._Bitmaps
import coil.util._FileSystems
import coil.util._Lifecycles
import dev.calsator.photok.backup.ui.ConfirmPasswordDialogKt
import dev.calsator.photok.backup.ui.ConfirmPasswordUiState
import dev.calsator.photok.devsettings.ui.DevSettingsUiState
import dev.calsator.photok.devsettings.ui.compose.DevSettingsScreenKt
import dev.calsator.photok.gallery.components.ImportMenuBottomSheetKt
import dev.calsator.photok.imageviewer.ui.ImageViewerItem
import dev.calsator.photok.imageviewer.ui.ImageViewerUiState
import dev.calsator.photok.imageviewer.ui.compose.ImageViewerPageKt
import dev.calsator.photok.sort.domain.Sort
import dev.calsator.photok.sort.domain.SortConfig
import dev.calsator.photok.sort.ui.SortingMenuKt

// Shared composable lambda; classId selects which composable is invoked with the captured values.
public class `AlertDialogKt$$ExternalSyntheticLambda3` : Function2<Any?, Any?, Unit> {
    /**
     * Selects the invoke branch: ids 0 to 11 each have their own case, and 12 or any other value
     * falls through to SortingMenuIconButton.
     */
    @JvmField val classId: Int
    /**
     * The four Any? slots hold the captured arguments, and the type each slot holds depends on
     * classId. Invoke casts every slot back with as, so a value stored in the wrong slot fails
     * with a ClassCastException only when the object is invoked.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val intValue: Int

    /**
     * Stores tooltip in fourth and state in second because branch 2 reads fourth as the tooltip
     * lambda and second as the TooltipState.
     */
    public constructor(popupPositionProvider: PopupPositionProvider, tooltip: ComposableLambdaImpl, state: TooltipState, content: ComposableLambdaImpl, j: Int) {
        this.classId = 2
        this.first = popupPositionProvider
        this.fourth = tooltip
        this.second = state
        this.third = content
        this.intValue = j
    }

    /**
     * Branch 3 invokes content itself, passing first, second and third as its three arguments.
     */
    public constructor(content: ComposableLambdaImpl, any: Any?, any2: Any?, any3: Any?, j: Int) {
        this.classId = 3
        this.fourth = content
        this.first = any
        this.second = any2
        this.third = any3
        this.intValue = j
    }

    /**
     * Uses a positional layout, with obj going to first through obj4 going to fourth. This fits
     * branches 0, 1, 4 and 6, which read the slots in that order, and i2 becomes the branch id.
     */
    public constructor(i: Int, i2: Int, obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?) {
        this.classId = i2
        this.first = obj
        this.second = obj2
        this.third = obj3
        this.fourth = obj4
        this.intValue = i
    }

    /**
     * Keeps i in intValue so it can be passed as ContentFrame's own Int parameter.
     */
    public constructor(player: Player, modifier: Modifier, i: Int, contentScale: `ContentScale$Companion$Fit$1`, overlayContent: ComposableLambdaImpl, j: Int) {
        this.classId = 5
        this.first = player
        this.second = modifier
        this.intValue = i
        this.third = contentScale
        this.fourth = overlayContent
    }

    /**
     * Sort goes in third and SortConfig in fourth, the order in which the fallback branch reads
     * them.
     */
    public constructor(sort: Sort, sortConfig: SortConfig, onToggleDirection: () -> Unit, modifier: Modifier, i: Int) {
        this.classId = 12
        this.third = sort
        this.fourth = sortConfig
        this.first = onToggleDirection
        this.second = modifier
        this.intValue = i
    }

    /**
     * The String callback goes in fourth and the no-argument callback in first, matching the order
     * in which branch 8 reads them.
     */
    public constructor(confirmPasswordUiState: ConfirmPasswordUiState, password: String, function0: (String) -> Unit, function02: () -> Unit, i: Int) {
        this.classId = 8
        this.second = confirmPasswordUiState
        this.third = password
        this.fourth = function0
        this.first = function02
        this.intValue = i
    }

    /**
     * Matches the layout of branches 7 and 9: the two objects go in second and third, and the
     * callbacks go in first and fourth.
     */
    public constructor(obj: Any?, obj2: Any?, function0: () -> Unit, function02: () -> Unit, i: Int, i2: Int) {
        this.classId = i2
        this.second = obj
        this.third = obj2
        this.first = function0
        this.fourth = function02
        this.intValue = i
    }

    /**
     * Matches the layout of branches 10 and 11: the modifier goes in second, and the other objects
     * go in first, third and fourth.
     */
    public constructor(obj: Any?, obj2: Any?, obj3: Any?, modifier: Modifier, i: Int, i2: Int) {
        this.classId = i2
        this.first = obj
        this.third = obj2
        this.fourth = obj3
        this.second = modifier
        this.intValue = i
    }

    /**
     * p1 must be the GapComposer. p2 is not read, so each branch takes its flags from intValue or
     * from a constant.
     */
    public override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as GapComposer
        when (this.classId) {
            0 -> {
                AlertDialogKt.BasicAlertDialog(this.first as () -> Unit, this.second as Modifier, this.third as DialogProperties, this.fourth as ComposableLambdaImpl, composer, Updater.updateChangedFlags(this.intValue or 1))
            }
            1 -> {
                MaterialThemeKt.MaterialTheme(this.first as ColorScheme, this.second as Shapes, this.third as Typography, this.fourth as Function2<Any?, Any?, Unit>, composer, Updater.updateChangedFlags(this.intValue or 1))
            }
            2 -> {
                `Icons$Filled`.BasicTooltipBox(this.first as PopupPositionProvider, this.fourth as ComposableLambdaImpl, this.second as TooltipState, this.third as ComposableLambdaImpl, composer, Updater.updateChangedFlags(this.intValue or 1))
            }
            // Unlike the other branches, this one ORs 1 into the result of updateChangedFlags
            // instead of into intValue before the call.
            3 -> {
                (this.fourth as ComposableLambdaImpl).invoke(this.first, this.second, this.third, composer, Updater.updateChangedFlags(this.intValue) or 1)
            }
            4 -> {
                _Lifecycles.LifecycleStartEffect(this.first as Boolean, this.second, this.third as LifecycleOwner, this.fourth as Function1<Any?, Any?>, composer, Updater.updateChangedFlags(this.intValue or 1))
            }
            5 -> {
                // Uses the fixed value 196609 for the flags instead of intValue, because here
                // intValue carries ContentFrame's Int argument.
                _Bitmaps.ContentFrame(this.first as Player, this.second as Modifier, this.intValue, this.third as `ContentScale$Companion$Fit$1`, this.fourth as ComposableLambdaImpl, composer, Updater.updateChangedFlags(196609))
            }
            6 -> {
                _FileSystems.PrepareBackStack(this.first as ArrayList<Any?>, this.second as List<Any?>, this.third as Set<Any?>, this.fourth as Set<Any?>, composer, Updater.updateChangedFlags(this.intValue or 1))
            }
            7 -> {
                SceneStateKt.NavigationBackHandler(this.second as SceneState, this.third as NavigationEventState, this.first as () -> Unit, this.fourth as () -> Unit, composer, Updater.updateChangedFlags(this.intValue or 1))
            }
            8 -> {
                ConfirmPasswordDialogKt.Content(this.second as ConfirmPasswordUiState, this.third as String, this.fourth as (String) -> Unit, this.first as () -> Unit, composer, Updater.updateChangedFlags(this.intValue or 1))
            }
            9 -> {
                DevSettingsScreenKt.DevSettingsContent(this.second as DevSettingsUiState, this.third as (String) -> Unit, this.first as () -> Unit, this.fourth as () -> Unit, composer, Updater.updateChangedFlags(this.intValue or 1))
            }
            10 -> {
                ImportMenuBottomSheetKt.ImportMenuDialogContent(this.first as () -> Unit, this.third as (String) -> Unit, this.fourth as String, this.second as Modifier, composer, Updater.updateChangedFlags(this.intValue or 1))
            }
            11 -> {
                ImageViewerPageKt.ImageViewerImagePage(this.first as ImageViewerItem.Image, this.third as ImageViewerUiState, this.fourth as (String) -> Unit, this.second as Modifier, composer, Updater.updateChangedFlags(this.intValue or 1))
            }
            else -> {
                SortingMenuKt.SortingMenuIconButton(this.third as Sort, this.fourth as SortConfig, this.first as () -> Unit, this.second as Modifier, composer, Updater.updateChangedFlags(this.intValue or 1))
            }
        }
    }
}
