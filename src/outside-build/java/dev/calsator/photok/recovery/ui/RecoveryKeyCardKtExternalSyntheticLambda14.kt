/*
 * Captures a label, click callback, modifier and flags so a composable can run again with the same
 * arguments. classId 0 calls RecoveryWord and any other value calls BottomActionItem. invoke takes
 * the composer from p1, ignores p2, and always passes Updater.updateChangedFlags(1) as the changed
 * flags.
 */
package dev.calsator.photok.recovery.ui

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier

import dev.calsator.photok.imageviewer.ui.compose.ImageViewerControlsKt

import kotlin.Unit

// classId selects which composable is re-invoked
class RecoveryKeyCardKtExternalSyntheticLambda14 : Function2<Any?, Any?, Any?> {
    val classId: Int
    val flags: Int
    val label: String
    val onClick: Function0<Unit>
    val modifier: Modifier

    /**
     * The two constructors differ only in argument order, and that order picks classId: flags
     * first gives 0, label first gives 1.
     */
    constructor(flags: Int, label: String, onClick: Function0<Unit>, modifier: Modifier, changed: Int) {
        this.classId = 0
        this.flags = flags
        this.label = label
        this.onClick = onClick
        this.modifier = modifier
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (classId) {
            0 -> {
                val composer = p1 as GapComposer
                val updateChangedFlags = Updater.updateChangedFlags(1)
                // flags is passed as the composable's own flag argument, just before the changed
                // flags.
                RecoveryKeyCardKt.RecoveryWord(label, onClick, modifier, composer, flags, updateChangedFlags)
                return unit
            }

            else -> {
                val composer = p1 as GapComposer
                val updateChangedFlags = Updater.updateChangedFlags(1)
                ImageViewerControlsKt.BottomActionItem(label, onClick, modifier, composer, flags, updateChangedFlags)
                return unit
            }
        }
    }

    constructor(label: String, flags: Int, onClick: Function0<Unit>, modifier: Modifier, changed: Int) {
        this.classId = 1
        this.label = label
        this.flags = flags
        this.onClick = onClick
        this.modifier = modifier
    }
}
