/*
 * Holds two Dp values as Floats plus one captured object. On invoke, it either passes them to
 * AlertDialogFlowRow or composes an album list row directly against the GapComposer. The album row
 * emits a Row layout node holding a cover, which is either a thumbnail image or a folder-icon box,
 * and a weighted Column with the album name and a count label. Every node follows the same
 * sequence: open a reusable node, create or reuse it, set the measure policy, composition locals,
 * key hash and modifier, then close it with end(true). Each conditional region sits in its own
 * replace group, closed with end(false).
 */
package androidx.compose.material3

import androidx.camera.camera2.internal.`ZslControlImpl$$ExternalSyntheticLambda0`
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.`Arrangement$SpacedAligned`
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.KeepScreenOnKt
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.layout.`ScaleFactor$Companion`
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.InspectionModeKt
import coil.util._FileSystems
import coil.util._Lifecycles
import dev.calsator.photok.R
import dev.calsator.photok.gallery.albums.ui.compose.AlbumItem
import dev.calsator.photok.transcoding.compose.EncryptedImagePainterKt
import dev.calsator.photok.transcoding.compose.model.EncryptedImageRequestData

public class `AlertDialogKt$$ExternalSyntheticLambda4` : Function2<Any?, Any?, Unit> {
    /**
     * classId 0 takes the flow-row path and any other value takes the album-row path. firstDp and
     * secondDp are the two spacings in branch 0, and the padding and corner radius in the album
     * row.
     */
    @JvmField val classId: Int
    /**
     * In the album row, this is both the gap between the cover and the text column and the padding
     * on all four sides of the row.
     */
    @JvmField val firstDp: Float
    /**
     * In the album row, this is the corner radius of the cover clip; branch 0 passes it as the
     * vertical spacing.
     */
    @JvmField val secondDp: Float
    @JvmField val captured: Any?

    public constructor(horizontalSpacing: Float, verticalSpacing: Float, content: ComposableLambdaImpl, j: Int) {
        this.classId = 0
        this.firstDp = horizontalSpacing
        this.secondDp = verticalSpacing
        this.captured = content
    }

    /**
     * Sets classId to 1, which reaches the else branch and builds an album row for albumItem.
     */
    public constructor(dp: Float, dp2: Float, albumItem: AlbumItem) {
        this.classId = 1
        this.firstDp = dp
        this.secondDp = dp2
        this.captured = albumItem
    }

    public override fun invoke(p1: Any?, p2: Any?) {
        when (this.classId) {
            0 -> {
                // Branch 0 ignores p2 and passes the fixed flags 439.
                AlertDialogKt.AlertDialogFlowRow_ixp7dh8(this.firstDp, this.secondDp, this.captured as ComposableLambdaImpl, p1 as GapComposer, Updater.updateChangedFlags(439))
            }
            else -> {
                // Album row: cover (or folder icon fallback) followed by name and item count.
                val albumItem = this.captured as AlbumItem
                val composer = p1 as GapComposer
                val changed = p2 as Int
                // Both arguments come from the low two bits of changed; for example, changed = 3
                // gives 1 and true. When shouldExecute returns false, the whole row is skipped in
                // the else branch at the bottom.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val centerVertically = `Alignment$Companion`.CenterVertically
                    // Puts a gap of firstDp between the row's children as part of the horizontal
                    // arrangement.
                    val arrangement = `Arrangement$SpacedAligned`(this.firstDp, true, `ZslControlImpl$$ExternalSyntheticLambda0`(10))
                    val companion = `Modifier$Companion`.`$$INSTANCE`
                    val rowModifier = OffsetKt.padding_3ABfNKs(companion, this.firstDp)
                    // The row measure policy centers its children vertically.
                    val rowPolicy = RowKt.rowMeasurePolicy(arrangement, centerVertically, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalScope()
                    val rowMaterialized = KeepScreenOnKt.materializeModifier(composer, rowModifier)
                    composer.startReusableNode()
                    // inserting is true when this composition has no existing node at this
                    // position, so a new LayoutNode is created. Otherwise the existing node is
                    // reused and updated through the setters below.
                    val inserting = composer.inserting
                    val nodeFactory = LayoutNode.Constructor
                    if (inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
                    // The setters run in this order, with reconcile_impl after the key hash and
                    // before the modifier; the box and column below repeat the same order.
                    Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
                    val setCompositionLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
                    Updater.set_impl(composer, rowLocals, setCompositionLocals)
                    val setCompositeKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    Updater.set_impl(composer, rowKeyHash, setCompositeKeyHash)
                    Updater.reconcile_impl(composer)
                    val setModifier = `ComposeUiNode$Companion`.SetModifier
                    Updater.set_impl(composer, rowMaterialized, setModifier)

                    // Sets a width of 80 with aspectRatio at its default, then clips to rounded
                    // corners of secondDp. The same modifier sizes both the fallback box and the
                    // cover image.
                    val modifier = ClipKt.clip(OffsetKt.`aspectRatio$default`(SizeKt.width_3ABfNKs(companion, 80.0f)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(this.secondDp))
                    val shouldShowFallback: Boolean
                    // A null cover always shows the folder fallback. A present cover shows it only
                    // while LocalInspectionMode is true, so the thumbnail painter is never built
                    // in inspection mode.
                    if (albumItem.albumCover == null) {
                        // Each branch opens and closes its own replace group with a distinct key,
                        // so the slot table has a group at this point whichever branch runs.
                        composer.startReplaceGroup(-962675939)
                        composer.end(false)
                        shouldShowFallback = true
                    } else {
                        composer.startReplaceGroup(246042081)
                        shouldShowFallback = composer.consume(InspectionModeKt.LocalInspectionMode) as Boolean
                        composer.end(false)
                    }
                    if (shouldShowFallback) {
                        composer.startReplaceGroup(-962604256)
                        val localColorScheme = ColorSchemeKt.LocalColorScheme
                        // Fills the clipped area with the theme's outline color as a background
                        // behind the folder icon.
                        val boxModifier = ImageKt.background_bw27NRU(modifier, (composer.consume(localColorScheme) as ColorScheme).outline, ColorKt.RectangleShape)
                        val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(`Alignment$Companion`.TopStart, false)
                        val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                        val boxLocals = composer.currentCompositionLocalScope()
                        val boxMaterialized = KeepScreenOnKt.materializeModifier(composer, boxModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater.set_impl(composer, boxPolicy, setMeasurePolicy)
                        Updater.set_impl(composer, boxLocals, setCompositionLocals)
                        Updater.set_impl(composer, boxKeyHash, setCompositeKeyHash)
                        Updater.reconcile_impl(composer)
                        Updater.set_impl(composer, boxMaterialized, setModifier)
                        val painter = _FileSystems.painterResource(R.drawable.ic_folder, 0, composer)
                        val onSurfaceVariant = (composer.consume(localColorScheme) as ColorScheme).onSurfaceVariant
                        val center = `Alignment$Companion`.Center
                        // Draws a 48-sized icon centered in the 80-wide box, tinted
                        // onSurfaceVariant, with no content description.
                        IconKt.Icon_ww6aTOc(painter, null, SizeKt.size_3ABfNKs(BoxScopeInstance.INSTANCE.align(companion, center), 48.0f), onSurfaceVariant, composer, 56, 0)
                        // end(true) closes the box node and end(false) closes the replace group
                        // opened above, in that nesting order.
                        composer.end(true)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-962050999)
                        // The thumbnail request is rebuilt only when albumItem differs from the
                        // last composition or nothing is remembered yet, so recompositions with
                        // the same item reuse the stored request.
                        val itemChanged = composer.changed(albumItem)
                        var requestData = composer.rememberedValue()
                        if (itemChanged || requestData === `Composer$Companion`.Empty) {
                            // This branch runs only when albumCover was non-null at the check
                            // above, and the request is built from the cover's uuid and type.
                            requestData = EncryptedImageRequestData.Thumbnail(albumItem.albumCover!!.uuid, albumItem.albumCover!!.type)
                            composer.updateRememberedValue(requestData)
                        }
                        // Crops the painted thumbnail to fill the clipped modifier and uses the
                        // album name as its content description.
                        ImageKt.Image(
                            EncryptedImagePainterKt.rememberEncryptedImagePainter(requestData as EncryptedImageRequestData.Thumbnail, 0, null, composer, 6),
                            albumItem.name,
                            modifier,
                            null,
                            `ScaleFactor$Companion`.Crop,
                            0.0f,
                            composer,
                            24576,
                            104,
                        )
                        composer.end(false)
                    }

                    // Weight 1 with fill set to true lets the text column take all the width left
                    // after the 80-wide cover and the firstDp gap.
                    val weightElement = LayoutWeightElement(1.0f, true)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(OffsetKt.Top, `Alignment$Companion`.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalScope()
                    val columnMaterialized = KeepScreenOnKt.materializeModifier(composer, weightElement)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, columnLocals, setCompositionLocals)
                    Updater.set_impl(composer, columnKeyHash, setCompositeKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, columnMaterialized, setModifier)
                    TextKt.Text_Nvy7gAk(albumItem.name, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                    val itemText: String
                    // A count of zero shows the empty-album string resource. Any other count shows
                    // the bare number with no plural wording; for example, 7 becomes "7".
                    if (albumItem.itemCount == 0) {
                        composer.startReplaceGroup(92811971)
                        itemText = _Lifecycles.stringResource(R.string.gallery_albums_empty_album, composer)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(92907420)
                        composer.end(false)
                        itemText = albumItem.itemCount.toString()
                    }
                    // The count label uses labelLarge in the outline color, which sets it apart
                    // from the name above it.
                    val labelLarge = (composer.consume(TypographyKt.LocalTypography) as Typography).labelLarge
                    TextKt.Text_Nvy7gAk(
                        itemText,
                        null,
                        (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).outline,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        labelLarge,
                        composer,
                        0,
                        0,
                        131066,
                    )
                    // Closes the column node and then the row node, matching the two
                    // startReusableNode calls that are still open.
                    composer.end(true)
                    composer.end(true)
                } else {
                    // When nothing needs recomposing, the slots written last time are left as they
                    // are.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
