/*
 * Lets EditActivity's close-button handler be passed around as a bound, zero-argument function
 * value whose reflective metadata names that method.
 */
package com.torlavio.unfold

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ContextMenuCloseReference(receiver: Any?):
    FunctionReferenceImpl(
        /* arity = */ 0,
        /* receiver = */ receiver,
        /* owner = */ EditActivity::class.java,
        /* name = */ "onContextMenuCloseButtonClicked",
        /* signature = */ "onContextMenuCloseButtonClicked()V",
        /* flags = */ 0
    ),
    Function0<Any?> {

    /**
     * The receiver must be an EditActivity, or the cast throws ClassCastException.
     */
    override fun invoke(): Any? =
        (receiver as EditActivity).onContextMenuCloseButtonClicked()
}
