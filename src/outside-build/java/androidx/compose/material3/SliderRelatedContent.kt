/*
 * Replays one of six composable calls from arguments captured at construction: the slider body, a
 * context menu item, an icon button, a tooltip box, a tooltip popup or the sorting menu. All six
 * share the same untyped fields. Each constructor stores its arguments in a fixed slot order, and
 * the matching branch of invoke casts them back, so what a field means depends on classId alone.
 * Invoke takes a GapComposer as its first argument, ignores the second and returns Unit. The
 * changed flags passed on are defaultsInvalid with its lowest bit set.
 */
package androidx.compose.material3

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuUiKt
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.material3.internal.`Icons$Filled`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.PopupPositionProvider
import dev.calsator.photok.sort.domain.Sort
import dev.calsator.photok.sort.domain.SortConfig
import dev.calsator.photok.sort.ui.SortingMenuKt
import kotlinx.coroutines.CoroutineScope

// classId selects which composable is recomposed with the captured arguments.
class SliderRelatedContent private constructor(
    private val classId: Int,
    private val modifier: Any?,
    private val state: Any?,
    private val enabled: Boolean,
    private val interactionSource: Any?,
    private val thumbContent: Any?,
    private val trackContent: Any?,
    private val defaultsInvalid: Int,
) : (Any?, Any?) -> Any? {

    /**
     * This is the tooltip popup, classId 4. The position provider sits in modifier, the coroutine
     * scope in interactionSource, isPersistent in enabled, the content in thumbContent and the
     * mutable state in trackContent. This matches the casts in branch 4.
     */
    constructor(
        positionProvider: PopupPositionProvider,
        state: TooltipState,
        coroutineScope: CoroutineScope,
        isPersistent: Boolean,
        mutableState: MutableState<*>,
        content: ComposableLambdaImpl,
        defaultsInvalid: Int,
    ) : this(
        4,
        positionProvider,
        state,
        isPersistent,
        coroutineScope,
        content,
        mutableState,
        defaultsInvalid,
    )

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any classId outside 0 to 4 falls to the sorting menu branch, whichever constructor set
        // it.
        when (classId) {
            0 -> {
                // This branch is reached only through the general constructor with classId 0.
                // Thumb and track content must be ComposableLambdaImpl, or the casts fail.
                SliderKt.SliderImpl(
                    this.modifier as Modifier,
                    this.state as SliderState,
                    this.enabled,
                    this.interactionSource as MutableInteractionSourceImpl,
                    this.thumbContent as ComposableLambdaImpl,
                    this.trackContent as ComposableLambdaImpl,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(defaultsInvalid or 1)
                )
                return Unit
            }
            1 -> {
                // Branch 1 reads the text from state, the colors from interactionSource, the
                // leading icon from thumbContent and onClick from trackContent.
                ContextMenuUiKt.ContextMenuItem(
                    this.state as String,
                    this.enabled,
                    this.interactionSource as ContextMenuColors,
                    this.modifier as Modifier,
                    this.thumbContent as Function3<*, *, *, *>,
                    this.trackContent as Function0<*>,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(defaultsInvalid or 1)
                )
                return Unit
            }
            2 -> {
                // Only the general constructor can produce classId 2. It must supply onClick in
                // state, a Shape in interactionSource and IconButtonColors in thumbContent.
                CardKt.IconButtonImpl(
                    this.modifier as Modifier,
                    this.state as Function0<*>,
                    this.enabled,
                    this.interactionSource as Shape,
                    this.thumbContent as IconButtonColors,
                    this.trackContent as Function2<*, *, *>,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(defaultsInvalid or 1)
                )
                return Unit
            }
            3 -> {
                // The TooltipState comes from trackContent and the tooltip lambda from
                // interactionSource, as the classId 3 constructor stored them.
                TooltipKt.TooltipBox(
                    this.state as PopupPositionProvider,
                    this.interactionSource as Function3<*, *, *, *>,
                    this.trackContent as TooltipState,
                    this.modifier as Modifier,
                    this.enabled,
                    this.thumbContent as ComposableLambdaImpl,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(defaultsInvalid or 1)
                )
                return Unit
            }
            4 -> {
                `Icons$Filled`.TooltipPopup(
                    this.modifier as PopupPositionProvider,
                    this.state as TooltipState,
                    this.interactionSource as CoroutineScope,
                    this.enabled,
                    this.trackContent as MutableState<*>,
                    this.thumbContent as ComposableLambdaImpl,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(defaultsInvalid or 1)
                )
                return Unit
            }
            else -> {
                // The sorting menu reads its config from state, onClose from interactionSource,
                // the current sort from thumbContent and onSortChanged from trackContent.
                SortingMenuKt.SortingMenu(
                    this.state as SortConfig,
                    this.enabled,
                    this.interactionSource as Function0<*>,
                    this.thumbContent as Sort,
                    this.trackContent as Function1<*, *>,
                    this.modifier as Modifier,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(defaultsInvalid or 1)
                )
                return Unit
            }
        }
    }

    /**
     * The general constructor keeps the arguments in the slots as given and takes classId from the
     * caller. The argument types must suit the chosen branch, and a mismatch only shows up as a
     * ClassCastException in invoke.
     */
    constructor(
        modifier: Modifier,
        state: Any?,
        enabled: Boolean,
        interactionSource: Any?,
        thumbContent: Any?,
        trackContent: Function2<*, *, *>,
        defaultsInvalid: Int,
        classId: Int,
    ) : this(
        classId,
        modifier,
        state,
        enabled,
        interactionSource,
        thumbContent,
        trackContent,
        defaultsInvalid,
    )

    /**
     * This is the tooltip box, classId 3. positionProvider is kept in state, the tooltip in
     * interactionSource and the TooltipState in trackContent, which is the slot order branch 3
     * reads back.
     */
    constructor(
        positionProvider: PopupPositionProvider,
        tooltip: Function3<*, *, *, *>,
        state: TooltipState,
        modifier: Modifier,
        focusable: Boolean,
        content: ComposableLambdaImpl,
        defaultsInvalid: Int,
    ) : this(
        3,
        modifier,
        positionProvider,
        focusable,
        tooltip,
        content,
        state,
        defaultsInvalid,
    )

    /**
     * This is the sorting menu, classId 5, which invoke handles in its else branch.
     */
    constructor(
        config: SortConfig,
        enabled: Boolean,
        onClose: Function0<*>,
        sort: Sort,
        onSortChanged: Function1<*, *>,
        modifier: Modifier,
        defaultsInvalid: Int,
    ) : this(
        5,
        modifier,
        config,
        enabled,
        onClose,
        sort,
        onSortChanged,
        defaultsInvalid,
    )

    /**
     * This is the context menu item, classId 1. Text goes into state, colors into
     * interactionSource and onClick into trackContent.
     */
    constructor(
        text: String,
        enabled: Boolean,
        colors: ContextMenuColors,
        modifier: Modifier,
        leadingIcon: Function3<*, *, *, *>,
        onClick: Function0<*>,
        defaultsInvalid: Int,
    ) : this(
        1,
        modifier,
        text,
        enabled,
        colors,
        leadingIcon,
        onClick,
        defaultsInvalid,
    )
}
