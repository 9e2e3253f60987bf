/*
 * Holds two composable bodies behind one Function2, chosen by $r8$classId when the object is
 * built. StatCard builds the three-argument form from an icon resource id, a value and a label,
 * and passes it through rememberComposableLambda as the content of a rounded Surface. Invoking
 * that form emits a padded column node. Its first child is a row node with the tinted icon and
 * semibold label, and its second child is the value in monospace with step-based auto sizing. The
 * four-argument form instead hands its id and two strings to CrackTimeExplanationSheetKt.Section.
 * Both paths read the id from f$1 and the strings from f$0 and f$2.
 */
package dev.calsator.photok.backup.ui.restore;

import androidx.camera.camera2.internal.ZslControlImpl$$ExternalSyntheticLambda0;
import androidx.collection.IntIntPair$$ExternalSyntheticOutline0;
import androidx.compose.foundation.layout.Arrangement$SpacedAligned;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.AutoSizeStepBased;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TextKt$$ExternalSyntheticLambda0;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Updater$$ExternalSyntheticLambda0;
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;
import androidx.compose.ui.Alignment$Companion;
import androidx.compose.ui.BiasAlignment$Horizontal;
import androidx.compose.ui.KeepScreenOnKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier$Companion;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode$Companion;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import coil.util._FileSystems;

import dev.calsator.photok.onboarding.ui.components.CrackTimeExplanationSheetKt;
import dev.calsator.photok.ui.theme.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Every field is final and set once by one of the two constructors, so a given instance runs the
 * same branch on every invocation.
 */
public final class StatCardKt$$ExternalSyntheticLambda0 implements Function2 {
    /**
     * 0 runs the card body and any other value reaches the default case; the constructors only
     * ever set 0 or 1.
     */
    public final int $r8$classId;
    /**
     * Resource id shared by both branches: a drawable for painterResource in branch 0, and the
     * first argument of Section otherwise.
     */
    public final int f$1;
    /**
     * Value text in branch 0; in the default branch, the second argument of Section, named title
     * by its constructor.
     */
    public final String f$0;
    /**
     * Label text in branch 0; the third argument of Section in the default branch.
     */
    public final String f$2;

    /**
     * Selects the default branch, which passes resId, title and text on to Section.
     */
    public StatCardKt$$ExternalSyntheticLambda0(int resId, int marker, String title, String text) {
        $r8$classId = 1;
        f$1 = resId;
        f$0 = title;
        f$2 = text;
    }

    /**
     * The Compose runtime calls this with the composer and the caller's changed flags; both arrive
     * as Object and each branch casts them.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Selects which of the merged lambdas runs
        int classId = $r8$classId;
        // Both branches return Unit, since a composable Function2 yields no value.
        Unit unit = Unit.INSTANCE;
        // Read once before the switch because both branches need the resource id.
        int resId = f$1;
        switch (classId) {
            case 0:
                {
                    GapComposer composer = (GapComposer) composerArg;
                    // Unboxes the changed flags that the skip test just below reads.
                    int intValue = (Integer) changedArg;
                    // Skips only when bit 1 is set and bit 0 is clear, meaning the inputs are
                    // unchanged and no run is forced.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // Centres each column child horizontally; it goes into the column measure
                        // policy together with the spaced arrangement.
                        BiasAlignment$Horizontal horizontal = Alignment$Companion.CenterHorizontally;
                        Dimens.INSTANCE.getClass();
                        // Gap between the icon row and the value text; the same token is read
                        // again for the column padding.
                        float spacingSmall_D9Ej5fM = Dimens.getSpacingSmall_D9Ej5fM();
                        // Column children are centred horizontally with spacingSmall between them,
                        // and the card gets spacingSmall padding.
                        Arrangement$SpacedAligned aligned = new Arrangement$SpacedAligned(spacingSmall_D9Ej5fM, true,
                                new ZslControlImpl$$ExternalSyntheticLambda0(10));
                        float spacingSmall_D9Ej5fM1 = Dimens.getSpacingSmall_D9Ej5fM();
                        Modifier$Companion companion = Modifier$Companion.$$INSTANCE;
                        // The padding applies on all four sides of the column, inside the Surface.
                        Modifier modifier = OffsetKt.padding_3ABfNKs(companion, spacingSmall_D9Ej5fM1);
                        ColumnMeasurePolicy policy = ColumnKt.columnMeasurePolicy(aligned, horizontal, composer, 48);
                        // Folds the composer's long key hash to an int, which is later stored on
                        // the node through SetCompositeKeyHash.
                        int hashCode = Long.hashCode(composer.compositeKeyHashCode);
                        // Captures the composition locals in effect here, so the node receives
                        // them through SetResolvedCompositionLocals below.
                        PersistentCompositionLocalHashMap map = composer.currentCompositionLocalScope();
                        // Resolves the padding modifier against this composer before it is set on
                        // the node.
                        Modifier modifier1 = KeepScreenOnKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion_2.getClass();
                        // On recomposition the existing node is reused; a new one is created only
                        // while inserting. The Updater calls below must come after this.
                        composer.startReusableNode();
                        // True on the first composition of this group, when there is no node to
                        // reuse yet.
                        boolean inserting = composer.inserting;
                        TextKt$$ExternalSyntheticLambda0 constructor = LayoutNode.Constructor;
                        // createNode builds a LayoutNode through the given constructor, and
                        // useNode picks up the node already recorded for this position.
                        if (inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater$$ExternalSyntheticLambda0 setMeasurePolicy = ComposeUiNode$Companion.SetMeasurePolicy;
                        // Each set_impl writes its value into the current node through the given
                        // updater. The column node gets its measure policy, locals, key hash and
                        // modifier in this order.
                        Updater.set_impl(composer, policy, setMeasurePolicy);
                        Updater$$ExternalSyntheticLambda0 setLocals = ComposeUiNode$Companion.SetResolvedCompositionLocals;
                        Updater.set_impl(composer, map, setLocals);
                        Integer integer = hashCode;
                        Updater$$ExternalSyntheticLambda0 setKeyHash = ComposeUiNode$Companion.SetCompositeKeyHash;
                        Updater.set_impl(composer, integer, setKeyHash);
                        Updater.reconcile_impl(composer);
                        Updater$$ExternalSyntheticLambda0 setModifier = ComposeUiNode$Companion.SetModifier;
                        Updater.set_impl(composer, modifier1, setModifier);
                        // Gap between the icon and the label inside the row.
                        float spacingXSmall_D9Ej5fM = Dimens.getSpacingXSmall_D9Ej5fM();
                        // Inner row holds the icon and the label, vertically centred with
                        // spacingXSmall between them.
                        RowMeasurePolicy policy1 = RowKt.rowMeasurePolicy(new Arrangement$SpacedAligned(spacingXSmall_D9Ej5fM,
                                true, new ZslControlImpl$$ExternalSyntheticLambda0(10)),
                                Alignment$Companion.CenterVertically, composer, 48);
                        int hashCode1 = Long.hashCode(composer.compositeKeyHashCode);
                        PersistentCompositionLocalHashMap map1 = composer.currentCompositionLocalScope();
                        // The row gets only the bare Modifier with no padding, so it wraps the
                        // icon and label.
                        Modifier modifier2 = KeepScreenOnKt.materializeModifier(composer, companion);
                        // Opens the row as a child of the column. It must be closed before the
                        // value text is emitted.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set_impl(composer, policy1, setMeasurePolicy);
                        Updater.set_impl(composer, map1, setLocals);
                        // Hands the row's key hash and SetCompositeKeyHash to a shared helper,
                        // where the column did the same update inline.
                        IntIntPair$$ExternalSyntheticOutline0.m(hashCode1, composer, setKeyHash, composer);
                        Updater.set_impl(composer, modifier2, setModifier);
                        // resId must be a drawable resource id. The icon is drawn at 20dp with a
                        // null content description.
                        Painter painter = _FileSystems.painterResource(resId, 0, composer);
                        // The icon and the label are both tinted with onPrimaryContainer from the
                        // current Material colour scheme, read through LocalColorScheme.
                        StaticProvidableCompositionLocal local = ColorSchemeKt.LocalColorScheme;
                        long onPrimaryContainer = ((ColorScheme) composer.consume(local)).onPrimaryContainer;
                        IconKt.Icon_ww6aTOc(painter, null, SizeKt.size_3ABfNKs(companion, 20.0F), onPrimaryContainer,
                                composer, 440, 0);
                        // Only the label is semibold; the value text sets no weight of its own.
                        FontWeight weight = FontWeight.SemiBold;
                        long onPrimaryContainer1 = ((ColorScheme) composer.consume(local)).onPrimaryContainer;
                        // f$2 holds StatCard's label.
                        TextKt.Text_Nvy7gAk(f$2, null, onPrimaryContainer1, null, 0L, weight, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 1572864, 0, 262074);
                        // Closes the row, so the value text below becomes the column's second
                        // child instead of part of the row.
                        composer.end(true);
                        StaticProvidableCompositionLocal local1 = TypographyKt.LocalTypography;
                        TextStyle headlineMedium = ((Typography) composer.consume(local1)).headlineMedium;
                        // Auto sizing takes its smallest allowed size from headlineSmall.
                        long fontSize = ((Typography) composer.consume(local1)).headlineSmall.spanStyle.fontSize;
                        // Auto sizing takes its largest size from headlineMedium, matching the
                        // style passed to the value text.
                        long fontSize1 = ((Typography) composer.consume(local1)).headlineMedium.spanStyle.fontSize;
                        long sp = _FileSystems.getSp(0.25);
                        // Font size steps down from headlineMedium toward headlineSmall in 0.25sp
                        // steps to fit. For example, a range of 28sp to 24sp allows 17 sizes.
                        AutoSizeStepBased based = new AutoSizeStepBased(fontSize, fontSize1, sp);
                        // f$0 holds StatCard's value. It is drawn in
                        // monospace with the headlineMedium style.
                        TextKt.Text_Nvy7gAk(f$0, null, 0L, based, 0L, null, FontFamily.Monospace, 0L, null, 0L, 0,
                                false, 1, 0, headlineMedium, composer, 0, 24576, 114550);
                        // Closes the column opened above.
                        composer.end(true);
                    } else {
                        // When the inputs are unchanged, the previous column, row, icon and texts
                        // stay as they were.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached by instances from the four-argument constructor, which sets classId to 1.
            default:
                {
                    GapComposer composer = (GapComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Flag 1 forces Section to run instead of skipping.
                    int updateChangedFlags = Updater.updateChangedFlags(1);
                    // The incoming changed flags are ignored, and Section receives only the
                    // freshly computed flag.
                    CrackTimeExplanationSheetKt.Section(resId, f$0, f$2, composer, updateChangedFlags);
                    return unit;
                }
        }
    }

    /**
     * Selects branch 0, the card body; value goes to f$0 and label to f$2.
     */
    public StatCardKt$$ExternalSyntheticLambda0(int resId, String value, String label) {
        // StatCard builds this form as the Surface content.
        $r8$classId = 0;
        f$0 = value;
        // resId goes to f$1 as in the other constructor, so the shared read before the switch
        // serves both.
        f$1 = resId;
        f$2 = label;
    }
}
