/*
 * Packs four captured values and a classId into one two-argument callback that takes a composer
 * and a changed-flags Int. Branches 0 and 4 forward to a named composable. Branches 1, 2, 3 and 5
 * emit UI inline: a box holding content and a context menu, a card, an assist chip, and a column
 * with a brand header. Each inline branch runs only when the flags call for it, and keeps its
 * callbacks in the composer's remembered slots. The constructor chosen sets classId and fills the
 * slots, so each constructor's slot layout must match the casts in its branch.
 */
package dev.calsator.photok.recovery.ui

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material3.CardKt
import androidx.compose.material3.ChipKt
import androidx.compose.material3.`DateInputKt$$ExternalSyntheticLambda3`
import androidx.compose.material3.ShapesKt
import androidx.compose.material3.Shapes
import androidx.compose.material3.`TooltipKt$$ExternalSyntheticLambda1`
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TooltipStateImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.KeepScreenOnKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.RulerKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density
import androidx.navigation3.runtime.NavBackStack

import dev.calsator.photok.encryption.domain.crypto.Bip39WordCount
import dev.calsator.photok.gallery.components.`ComposableSingletons$ImportMenuBottomSheetKt`
import dev.calsator.photok.gallery.components.ImportMenuBottomSheetKtExternalSyntheticLambda17
import dev.calsator.photok.main.ui.navigation.AppNavHostKt
import dev.calsator.photok.main.ui.navigation.MainMenuKtExternalSyntheticLambda7
import dev.calsator.photok.main.ui.navigation.RootNavigator
import dev.calsator.photok.onboarding.ui.OnboardingScreenKtExternalSyntheticLambda6
import dev.calsator.photok.onboarding.ui.components.OnboardingBrandHeaderKt
import dev.calsator.photok.sort.ui.SortingMenuKtExternalSyntheticLambda1

import kotlinx.coroutines.CoroutineScope

import kotlin.Unit

// classId selects which captured composable lambda body runs in invoke
class RecoveryKeyCardKtExternalSyntheticLambda11 : Function2<Any?, Any?, Any?> {
    /**
     * The typed constructors set 0 to 3, while the generic one accepts any value. Values other
     * than 0 to 4 fall through to the header-and-column branch.
     */
    val classId: Int
    /**
     * Holds a Modifier for branches 0, 1 and 3, a String for branch 2, a Function0 for branch 4
     * and a MutableState for branch 5.
     */
    val fourth: Any?
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(
        modifier: Modifier,
        state: MutableState<*>,
        impl: ComposableLambdaImpl,
        provider: BasicTextContextMenuProvider
    ) {
        // Branch 1 reads the modifier from fourth, and the state, the composable content and the
        // menu provider from first, second and third.
        this.classId = 1
        this.fourth = modifier
        this.first = state
        this.second = impl
        this.third = provider
    }

    /**
     * p1 is always the composer and p2 the changed flags. Branch 0 ignores p2, branch 4 passes it
     * on, and the inline branches test it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The node appliers, the node constructor and the empty sentinel are read once so the
        // node-building branches can share them.
        val setModifier = ComposeUiNode.SetModifier
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        val setResolvedCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        val nodeConstructor = LayoutNode.Constructor
        val empty = Composer.Empty
        val unit = Unit
        when (this.classId) {
            0 -> {
                val list = first as List<String>
                val count = second as Bip39WordCount
                val function = third as Function0<Unit>
                val modifier = fourth as Modifier
                val composer = p1 as GapComposer
                // Calls the words face again with the captured arguments, passing
                // Updater.updateChangedFlags(1) instead of p2.
                RecoveryKeyCardKt.RecoveryKeyWordsFace_2u23T5o(
                    list,
                    count,
                    function,
                    modifier,
                    composer,
                    Updater.updateChangedFlags(1))
                return unit
            }

            1 -> {
                val modifier = fourth as Modifier
                val state = first as MutableState<*>
                val impl = second as ComposableLambdaImpl
                val provider = third as BasicTextContextMenuProvider
                val composer = p1 as GapComposer
                val intValue = p2 as Int
                // The body runs unless the low two flag bits equal 2 and the composer allows
                // skipping. For example, flags 2 can skip, while flags 1 always runs.
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // The position callback is created only when the slot still holds the empty
                    // sentinel; later passes reuse the stored instance.
                    var onPositioned = composer.rememberedValue()
                    if (onPositioned === empty) {
                        onPositioned = `DateInputKt$$ExternalSyntheticLambda3`(state, 8)
                        composer.updateRememberedValue(onPositioned)
                    }
                    val positionedModifier =
                        RulerKt.onGloballyPositioned(modifier, onPositioned as Function1<Any?, Unit>)
                    // Top-start alignment anchors the content and menu at the box's top-left. The
                    // true flag passes the box's minimum constraints on to its children.
                    val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
                    // The key hash, the composition locals and the materialized modifier are all
                    // taken before the node starts, then written into it below.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    val materializedModifier = KeepScreenOnKt.materializeModifier(composer, positionedModifier)
                    // A new LayoutNode is created only while the composer is inserting; on
                    // recomposition the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    // The node is filled in the same order as in branch 5: measure policy, locals,
                    // key hash, reconcile, then the modifier last.
                    Updater.set_impl(composer, measurePolicy, setMeasurePolicy)
                    Updater.set_impl(composer, localMap, setResolvedCompositionLocals)
                    Updater.set_impl(composer, hashCode, setCompositeKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, materializedModifier, setModifier)
                    // The content is emitted before the context menu, so the menu is the box's
                    // later child and is drawn above it.
                    impl.invoke(composer, 0)
                    // The dismiss callback is remembered the same way as the position callback and
                    // captures the same state.
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === empty) {
                        onDismiss = `TooltipKt$$ExternalSyntheticLambda1`(state, 8)
                        composer.updateRememberedValue(onDismiss)
                    }
                    provider.ContextMenu(onDismiss as Function0<Unit>, composer, 6)
                    // Closes the node opened by startReusableNode; without this pairing the
                    // composer's group structure would be unbalanced.
                    composer.end(true)
                } else {
                    // Skipping leaves the previously emitted box and menu in place.
                    composer.skipToGroupEnd()
                }
                return unit
            }

            2 -> {
                val function = third as Function0<*>
                val function1 = first as Function1<*, *>
                val requester = second as FocusRequester
                val text = fourth as String
                val composer = p1 as GapComposer
                val intValue = p2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // The card's shape comes from the extra-large entry of the Shapes provided
                    // through LocalShapes.
                    CardKt.Card(
                        null,
                        (composer.consume(ShapesKt.LocalShapes) as Shapes).extraLarge,
                        null,
                        null,
                        Expect_jvmKt.rememberComposableLambda(
                            2078807715,
                            SortingMenuKtExternalSyntheticLambda1(function, function1, requester, text, 6),
                            composer),
                        composer,
                        196608,
                        29)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            3 -> {
                val scope = first as CoroutineScope
                val state = second as TooltipState
                val modifier = fourth as Modifier
                val text = third as String
                val composer = p1 as GapComposer
                val intValue = p2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // If either the scope or the tooltip state instance differs from the last
                    // composition, a new click callback is built; otherwise the remembered one is
                    // reused.
                    val changed = composer.changedInstance(scope) or composer.changedInstance(state)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = ImportMenuBottomSheetKtExternalSyntheticLambda17(scope, state, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    val function = onClick as Function0<Unit>
                    // The label is a remembered composable lambda that shows the captured text.
                    val label = Expect_jvmKt.rememberComposableLambda(
                        -442213615,
                        MainMenuKtExternalSyntheticLambda7(text, 6),
                        composer)
                    // The chip receives the click callback, the label and the captured modifier;
                    // its icon slot takes a shared lambda from the import menu singletons.
                    ChipKt.AssistChip(
                        function,
                        label,
                        modifier,
                        false,
                        `ComposableSingletons$ImportMenuBottomSheetKt`.`getLambda$_412901932$app`(),
                        null,
                        null,
                        null,
                        null,
                        composer,
                        24624,
                        2024)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            // Forwards the navigator, the back stack and two callbacks to the nav display body,
            // passing the composer and p2 through unchanged.
            4 -> {
                AppNavHostKt.`AppNavDisplay$lambda$1`(
                    first as RootNavigator,
                    second as NavBackStack<*>,
                    third as Function0<Unit>,
                    fourth as Function0<Unit>,
                    p1 as GapComposer,
                    p2 as Int)
                return unit
            }

            else -> {
                // headerIndex may be null; the int state then supplies the index.
                val headerIndex = first as Int?
                val density = second as Density
                val state = third as MutableIntState
                val state1 = fourth as MutableState<*>
                val composer = p1 as GapComposer
                val intValue = p2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // A column that fills the whole size, arranged from the top and aligned to the
                    // start, emitted with the same node steps as branch 1.
                    val element = SizeKt.FillWholeMaxSize
                    val measurePolicy = ColumnKt.columnMeasurePolicy(
                        OffsetKt.Top,
                        Alignment.Start,
                        composer,
                        0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    val materializedModifier = KeepScreenOnKt.materializeModifier(composer, element)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, measurePolicy, setMeasurePolicy)
                    Updater.set_impl(composer, localMap, setResolvedCompositionLocals)
                    Updater.set_impl(composer, hashCode, setCompositeKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, materializedModifier, setModifier)
                    // For example, headerIndex 2 shows 2 whatever the state holds, and a null
                    // headerIndex with the state at 4 shows 4.
                    val index = headerIndex ?: state.intValue
                    // The size callback captures the current Density and state1. It is rebuilt
                    // only when the density changes, not when state1 does.
                    val changed = composer.changed(density)
                    var onSizeChanged = composer.rememberedValue()
                    if (changed || onSizeChanged === empty) {
                        onSizeChanged = OnboardingScreenKtExternalSyntheticLambda6(density, state1, 0)
                        composer.updateRememberedValue(onSizeChanged)
                    }
                    val function = onSizeChanged as Function1<Any?, Unit>
                    // onSizeChanged sits outside statusBarsPadding, so the size it reports
                    // includes that padding.
                    OnboardingBrandHeaderKt.OnboardingBrandHeader(
                        index,
                        OffsetKt.statusBarsPadding(RulerKt.onSizeChanged(Modifier, function)),
                        composer,
                        0,
                        0)
                    // Closes the column node opened by startReusableNode.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }

    /**
     * The only constructor that takes classId directly, used for branches 4 and 5 among others.
     * Callers must place each value in the slot that branch reads.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, classId: Int) {
        this.classId = classId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Branch 0 slots: the words list, the word count, the callback and the modifier, in that
     * order.
     */
    constructor(list: List<*>, count: Bip39WordCount, function: Function0<*>, modifier: Modifier, flags: Int) {
        this.classId = 0
        this.first = list
        this.second = count
        this.third = function
        this.fourth = modifier
    }

    /**
     * The Function1 goes into first and the Function0 into third, matching the casts in branch 2.
     */
    constructor(function: Function0<*>, function1: Function1<*, *>, requester: FocusRequester, text: String) {
        this.classId = 2
        this.third = function
        this.first = function1
        this.second = requester
        this.fourth = text
    }

    /**
     * Stores the concrete TooltipStateImpl, which branch 3 reads back as a TooltipState. The text
     * goes into third and the modifier into fourth.
     */
    constructor(scope: CoroutineScope, impl: TooltipStateImpl, modifier: Modifier, text: String) {
        this.classId = 3
        this.first = scope
        this.second = impl
        this.fourth = modifier
        this.third = text
    }
}
