/*
 * Lets EditActivity's hidden-menu handler be passed around as a bound, zero-argument function
 * value naming onContextMenuHidden.
 */
package com.torlavio.unfold

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ContextMenuHiddenReference(receiver: Any?):
    FunctionReferenceImpl(
        /* arity = */ 0,
        /* receiver = */ receiver,
        /* owner = */ EditActivity::class.java,
        /* name = */ "onContextMenuHidden",
        /* signature = */ "onContextMenuHidden()V",
        /* flags = */ 0
    ),
    Function0<Any?> {

    /**
     * A receiver that is not an EditActivity makes this cast throw ClassCastException.
     */
    override fun invoke(): Any? =
        (receiver as EditActivity).onContextMenuHidden()
}
