/*
 * Wraps a function reference as a one-argument callback that hands each unlock UI event to the
 * bound UnlockViewModel's handleUiEvent.
 */
package dev.calsator.photok.unlock.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class UnlockEventHandler(
    arity: Int,
    flags: Int,
    ownerClass: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String,
) : FunctionReferenceImpl(arity, flags, ownerClass, boundReceiver, name, signature), Function1<UnlockUiEvent, Unit> {

    override fun invoke(p1: UnlockUiEvent) {
        (receiver as UnlockViewModel).handleUiEvent(p1)
    }
}
