/*
 * Runs one of two click handlers chosen by classId. Each constructor fills the shared argument,
 * target, flag and action slots in the layout its branch casts back.
 */
package dev.calsator.photok.recovery.ui

import androidx.compose.runtime.MutableState

import dev.calsator.photok.navigation.Navigator
import dev.calsator.photok.pro.navigation.ProRoute
import dev.calsator.photok.pro.paywall.PaywallSource

import kotlin.Unit

// classId selects which captured lambda body runs in invoke
class RecoveryKeyCardKtExternalSyntheticLambda2 : Function0<Any?> {
    val classId: Int
    val argument: Any?
    val flag: Boolean
    val target: Any?
    val action: Function0<*>?

    constructor(source: PaywallSource?, flag: Boolean, navigator: Navigator, action: Function0<*>?) {
        this.classId = 1
        this.argument = source
        this.flag = flag
        this.target = navigator
        this.action = action
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val unit = Unit
        when (classId) {
            0 -> {
                val function1 = argument as Function0<*>
                val state = target as MutableState<Boolean>
                // The state is set to true before either callback runs, so it stays true even if
                // the callback throws.
                state.value = true
                if (flag) {
                    // With flag true, action must be non-null; this branch's constructor only
                    // accepts a non-null action.
                    action!!.invoke()
                } else {
                    function1.invoke()
                }
                return unit
            }

            else -> {
                val source = argument as PaywallSource?
                val navigator = target as Navigator
                // For example, a non-null source with flag false opens the paywall. Flag true or a
                // null source falls back to action, and nothing happens if action is also null.
                if (source != null && !flag) {
                    navigator.navigate(ProRoute.Paywall(source))
                } else if (action != null) {
                    action.invoke()
                }
                return unit
            }
        }
    }

    constructor(flag: Boolean, action: Function0<*>, function1: Function0<*>, state: MutableState<*>) {
        this.classId = 0
        this.flag = flag
        this.action = action
        this.argument = function1
        this.target = state
    }
}
